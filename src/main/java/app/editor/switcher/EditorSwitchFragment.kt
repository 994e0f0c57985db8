/*
 * Hosts a two-page pager that only the floating tab view can move, plus a draggable image and a
 * motion layout that expands or collapses. onPositionChanged fits the page, touch handling and
 * animations to the chosen tab. The click listener and the activity's reload observer flip or read
 * the shared isExpanded flag. Photos from the view model are loaded into the draggable view.
 */
package app.editor.switcher

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import app.editor.pager.EditorPagerAdapter
import app.tabanim.TabPositionListener
import app.ui.binding.FloatingTabBinding
import app.views.FadeUpdateListener
import app.views.ScaleUpdateListener
import app.views.showWithScaleAnimation
import ui.extensions.fadeIn
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import ui.base.InjectableFragment

class EditorSwitchFragment : InjectableFragment(R.layout.fragment_editor_switch), TabPositionListener {

    companion object {
        /**
         * The pager opens at initialIndex + 1, so with 0 it starts on page 1.
         */
        const val initialIndex = 0
    }

    val viewModel by lazy { obtainViewModel<PhotoEditorViewModel>() }

    /**
     * Stays null until onViewCreated, so every access, including from the helper classes, is
     * null-safe.
     */
    var binding: FloatingTabBinding? = null

    /**
     * Shared with SwitchToggleClickListener and SwitchStateObserver; set true only just before
     * transitionToEnd.
     */
    var isExpanded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FloatingTabBinding.bind(view).also {
            activity?.let { activity ->
                val adapter = EditorPagerAdapter(this@EditorSwitchFragment)

                it.fragmentEditorSwitchViewPager?.adapter = adapter
                // Swiping is off, so the page changes only through onPositionChanged.
                it.fragmentEditorSwitchViewPager?.isUserInputEnabled = false

                // Jumps without a smooth scroll, and onPositionChanged is not called for this
                // start page.
                it.fragmentEditorSwitchViewPager?.setCurrentItem(initialIndex + 1, false)

                it.fragmentEditorSwitchFloatingTabView?.setOnTabChangedListener(this@EditorSwitchFragment)

                // Touches on the draggable view are swallowed until a photo loads or tab 1 is
                // chosen.
                it.fragmentEditorSwitchDraggableView?.setOnTouchListener(
                    ConsumingTouchListener2
                )
            }
        }

        (activity as MainActivity?)?.viewModel?.reloadLiveData?.observe(
            viewLifecycleOwner,
            SwitchStateObserver(this@EditorSwitchFragment)
        )

        viewModel.photoLiveData.observe(viewLifecycleOwner, PhotoLoadObserver(this@EditorSwitchFragment))

        binding?.fragmentEditorSwitchDraggableView?.setOnClickListener(SwitchToggleClickListener(this@EditorSwitchFragment))
    }

    override fun onPositionChanged(i: Int) {
        binding?.fragmentEditorSwitchViewPager?.currentItem = i

        // For 0 the view swallows touches, scales 1 to 1.1 to 0 over 600 ms, the price text fades
        // out over 300 ms, and the layout collapses; for 1 touches return and both views reappear.
        // Other values only change the page.
        when (i) {
            0 -> {
                binding?.fragmentEditorSwitchDraggableView?.setOnTouchListener(ConsumingTouchListener)

                binding?.fragmentEditorSwitchDraggableView?.let { imageView ->
                    ValueAnimator.ofFloat(1f, 1.1f, 0.0f).apply {
                        duration = 600L
                        addUpdateListener(ScaleUpdateListener(imageView))
                        start()
                    }
                }

                binding?.fragmentEditorSwitchMinPriceTv?.let { titleText ->
                    ValueAnimator.ofFloat(1f, 0.0f).apply {
                        duration = 300L
                        addUpdateListener(FadeUpdateListener(titleText))
                        start()
                    }
                }

                isExpanded = false
                binding?.fragmentEditorSwitchMotionLayout?.transitionToStart()
            }
            1 -> {
                binding?.fragmentEditorSwitchDraggableView?.setOnTouchListener(null)
                binding?.fragmentEditorSwitchDraggableView?.showWithScaleAnimation()
                binding?.fragmentEditorSwitchMinPriceTv?.fadeIn(300)
            }
        }
    }
}
