/*
 * Shows the device's photo albums once storage read permission is granted, and an empty container
 * when it is refused. The view model does the loading, and AlbumsObserver shows the adapter it
 * publishes. A permission request runs on every view creation and on every swipe refresh, through
 * AlbumRefreshListener. Each resume reloads directly if the permission is already held. The
 * fragment also wires the shared bottom menu, highlighting its add item.
 */
package app.album.selector

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.binding.FragmentAlbumSelectorBinding
import app.ui.binding.IncludableBottomMenuBinding
import ui.extensions.hide
import ui.extensions.show
import com.zenvano.R
import ui.base.InjectableFragment
import unnamed.MenuActionClickListener

class AlbumSelectorFragment : InjectableFragment(R.layout.fragment_album_selector) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The cast assumes obtainViewModel returns an AlbumSelectorViewModel for this fragment; any
     * other type throws on first access.
     */
    val viewModel: AlbumSelectorViewModel by lazy { obtainViewModel() as AlbumSelectorViewModel }
    /**
     * The launcher is registered in a property initializer because results can only be registered
     * before the fragment is created. Its callback reads binding, so it must only fire after
     * onViewCreated.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        // The filled and empty containers are always toggled as a pair, so exactly one of them is
        // visible.
        if (it) {
            viewModel.loadAlbums()
            binding.fragmentAlbumSelectorFilledContainer.root.show()
            binding.fragmentAlbumSelectorEmptyContainer.root.hide()
        } else {
            binding.fragmentAlbumSelectorEmptyContainer.root.show()
            binding.fragmentAlbumSelectorFilledContainer.root.hide()
        }
    }

    /**
     * Public and lateinit so AlbumsObserver can reach the views; any access before onViewCreated
     * throws.
     */
    lateinit var binding: FragmentAlbumSelectorBinding
    private lateinit var menuBinding: IncludableBottomMenuBinding

    override fun onResume() {
        super.onResume()
        // When the permission is already held, both this branch and the launcher callback started
        // in onViewCreated can call loadAlbums. The view model's comparison with albums keeps an
        // unchanged repeat from replacing the adapter.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.loadAlbums()
            binding.fragmentAlbumSelectorFilledContainer.root.show()
            binding.fragmentAlbumSelectorEmptyContainer.root.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bindings are bound to the same root view, since the bottom menu is part of this
        // layout.
        menuBinding = IncludableBottomMenuBinding.bind(view)
        binding = FragmentAlbumSelectorBinding.bind(view)

        // On a first run this may show the system dialog. If the permission is already granted,
        // the callback simply receives true.
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)

        // Skipped when the fragment has no context. Tinting the add icon and text marks add as the
        // current menu item.
        context?.also { ctx ->
            ContextCompat.getColor(ctx, R.color.colorMenuSelected).also { color ->
                with(menuBinding) {
                    addImageView.setColorFilter(color)
                    addTextView.setTextColor(color)
                }
            }
        }

        binding.fragmentAlbumSelectorFilledContainer.includableFilledAlbumSelectorSwipeRefreshLayout.setOnRefreshListener(AlbumRefreshListener(this))

        // Each listener gets its own index from 0 to 7, with the image and text of one menu item
        // taking consecutive numbers.
        menuBinding.shopImageView.setOnClickListener(MenuActionClickListener(0, this))
        menuBinding.shopTextView.setOnClickListener(MenuActionClickListener(1, this))
        menuBinding.homeImageView.setOnClickListener(MenuActionClickListener(2, this))
        menuBinding.homeTextView.setOnClickListener(MenuActionClickListener(3, this))
        menuBinding.personImageView.setOnClickListener(MenuActionClickListener(4, this))
        menuBinding.personTextView.setOnClickListener(MenuActionClickListener(5, this))
        menuBinding.searchImageView.setOnClickListener(MenuActionClickListener(6, this))
        menuBinding.searchTextView.setOnClickListener(MenuActionClickListener(7, this))

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. A recreated
        // view gets the last adapter again at once.
        viewModel.albumsLiveData.observe(viewLifecycleOwner, AlbumsObserver(this))
    }
}
