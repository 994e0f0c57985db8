/*
 * Shows an album's photos. onCreate copies the "images" string array from the arguments, and
 * onViewCreated turns those strings into URIs, builds a PhotoAdapter with the view model as its
 * click listener, and attaches it to the list through the view model's LiveData.
 */
package app.photos.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.photos.adapter.PhotoAdapter
import app.ui.binding.FragmentAlbumPhotosBinding
import com.zenvano.R
import ui.base.InjectableFragment

class AlbumPhotosFragment : InjectableFragment(R.layout.fragment_album_photos) {
    private val viewModel by lazy { obtainViewModel(this) as AlbumPhotosViewModel }
    private var binding: FragmentAlbumPhotosBinding? = null
    private var imagePaths: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getStringArray("images")?.let {
            imagePaths = ArrayList(it.toList())
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAlbumPhotosBinding.bind(view)

        // Reversed so the last path is shown first, e.g. [a, b, c] appears as c, b, a.
        val uriList = imagePaths.map { Uri.parse(it) }.toMutableList().apply { reverse() }
        viewModel.selectedPhoto.value = PhotoAdapter(uriList, viewModel)
        // The value is set before observing, so the new observer receives it once the view
        // lifecycle has started.
        viewModel.selectedPhoto.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.fragmentAlbumPhotosRecyclerView?.adapter = it
            }
        }
    }


    companion object {

        const val DEFAULT_COUNT = 0
    }
}
