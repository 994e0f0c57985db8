/*
 * Connects the publish screen's layout to PublishViewModel. It sets the publish and back click
 * handlers and observes the order photo path so the image can be loaded.
 */
package app.di.data

import android.os.Bundle
import android.view.View
import ui.base.InjectableFragment
import app.ui.binding.PhotoViewBinding
import com.zenvano.R

class PublishFragment : InjectableFragment(R.layout.fragment_publish) {
    /**
     * The view model is created on first access, which happens at the latest in onViewCreated.
     */
    val viewModel by lazy { obtainViewModel() as PublishViewModel }
    var binding: PhotoViewBinding? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PhotoViewBinding.bind(view)
        binding?.let {
            it.container.setOnClickListener(PublishClickListener(it, this))
            it.image.setOnClickListener(BackClickListener(this))
        }
        // Tying the observer to viewLifecycleOwner stops photo updates once the view is destroyed.
        viewModel.publishState.observe(viewLifecycleOwner, PhotoUrlObserver(this))
    }
}
