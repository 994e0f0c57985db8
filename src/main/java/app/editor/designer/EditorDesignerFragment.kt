/*
 * Hosts the designer screen. It binds the layout, wires the comment field, slider, back and order
 * controls, and subscribes helper observers to the view model's LiveData so that each piece of
 * state updates its own part of the view. The helpers reach back through the public viewModel,
 * binding and dialog fields, so binding must be set in onViewCreated before any of them runs. A
 * picked image goes from pickImageLauncher into the view model and comes back through photoUri to
 * ExampleImageObserver.
 */
package app.editor.designer

import android.animation.LayoutTransition
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.slider.Slider
import com.zenvano.R
import app.ui.binding.MainContentBinding
import ui.base.InjectableFragment
import unnamed.CountObserver
import unnamed.OrderClickListener
import unnamed.PublishWorkDialogObserver

class EditorDesignerFragment : InjectableFragment(R.layout.fragment_editor_designer),
    Slider.OnSliderTouchListener {

    /**
     * Created on first access, so the first helper or lifecycle call that reads it obtains it.
     */
    val viewModel by lazy { obtainViewModel<PhotoCategoryViewModel>(this) }
    @JvmField var binding: MainContentBinding? = null
    @JvmField var dialog: Dialog? = null

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires. A null uri, when no content is picked, is ignored.
     */
    @JvmField val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { viewModel.updateExamplePhoto(it) }
    }

    override fun onPause() {
        super.onPause()
        // Closes any open dialog so it does not stay on screen while the fragment is paused.
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        binding = MainContentBinding.bind(view)

        // Not null here because binding was assigned on the line before.
        binding!!.commentEt.addTextChangedListener(CommentTextWatcher(this))
        binding?.shimmerRecycler?.apply { 
            // The shimmer keeps running until ShimmerAdapterObserver receives a non-null category
            // adapter.
            showShimmer()
        }
        binding?.imageView?.setOnClickListener(BackClickListener(this))
        // Animates the container's layout when its children change size.
        binding?.linearContainer?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        binding?.slider?.addOnSliderTouchListener(this)
        binding?.slider?.setLabelFormatter(SliderLabelFormatter(this))

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.let {
            it.commentText.observe(viewLifecycleOwner, CommentTextObserver(this))
            it.isAllCategory.observe(viewLifecycleOwner, PublishWorkDialogObserver(1, this))
            it.progress.observe(viewLifecycleOwner, CountObserver(1, this))
            it.subServicesVisible.observe(viewLifecycleOwner, PublishWorkDialogObserver(2, this))
            it.subServicesPanel.observe(viewLifecycleOwner, SubServicesAdapterObserver(this))
            it.pendingSelection.observe(viewLifecycleOwner, PublishWorkDialogObserver(3, this))
            it.hasCategories.observe(viewLifecycleOwner, PublishWorkDialogObserver(4, this))
            it.services.observe(viewLifecycleOwner, ServicesAdapterObserver(this))
            it.categories.observe(viewLifecycleOwner, ShimmerAdapterObserver(this))
            it.photoUri.observe(viewLifecycleOwner, ExampleImageObserver(this))
            it.count.observe(viewLifecycleOwner, CountObserver(0, this))
            it.isProcessing.observe(viewLifecycleOwner, PublishWorkDialogObserver(0, this))
        }

        binding?.linearContainer?.setOnClickListener(OrderClickListener(0, this))
        binding?.actionButton?.setOnClickListener(OrderClickListener(1, this))
    }

    override fun onStartTrackingTouch(slider: Slider) { }

    override fun onStopTrackingTouch(slider: Slider) {
        // The value is truncated toward zero, so 1.8 becomes 1.
        val progress = slider.value.toInt()
        val currentItem = viewModel.selectedService

        // Slider moves with no selected service are dropped.
        if (currentItem != null) {
            viewModel.updateServiceProgress(currentItem, progress)
            viewModel.services.value?.services?.forEachIndexed { index, item ->
                if (item.id == currentItem.id) {
                    // Items are matched by id, and each match stores the progress scaled by 50;
                    // for example, progress 2 becomes 100.
                    viewModel.services.value?.services?.get(index)?.sliderValue = progress * 50
                }
            }
        }
    }
}
