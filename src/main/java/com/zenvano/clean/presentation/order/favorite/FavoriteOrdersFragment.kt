/*
 * Shows a paged list of favorite orders and handles each item's actions: removing, liking, saving
 * to the gallery and sharing a photo into the editor. The view model holds the state.
 * onViewCreated wires LiveData observers that fill the adapter, pass page numbers to the scroll
 * listener and report the empty and loading states, and scrolling asks the view model for more
 * pages. Each action builds an RxJava chain that subscribes on the io scheduler and observes on
 * the main thread. Most of these chains register their disposable with the view model.
 */
package com.zenvano.clean.presentation.order.favorite

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.RxUtils
import com.zenvano.R
import ui.base.InjectableFragment
import app.onboarding.paging.ScrollPaginationListener
import brivelin.ui.BriveLinAdapter
import app.brivelin.model.OrderService
import app.brivelin.model.BriveLinModel
import com.zenvano.databinding.FragmentFavoriteOrdersBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import app.reactive.schedulers.Schedulers

class FavoriteOrdersFragment : InjectableFragment(R.layout.fragment_favorite_orders), BriveLinAdapter.Listener {
    var binding: FragmentFavoriteOrdersBinding? = null
    lateinit var pagingListener: ScrollPaginationListener
    /**
     * Holds the bitmap from the last onSaveImage call until the permission result arrives; null
     * leads to the error toast.
     */
    private var pendingBitmap: Bitmap? = null
    val viewModel: FavoriteOrdersViewModel by lazy {
            obtainViewModel(this) as FavoriteOrdersViewModel
        }
    /**
     * Created as a field because the Activity Result API needs registration before the fragment
     * starts; the grant map goes to onResult.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()) { result -> onResult(result) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFavoriteOrdersBinding.bind(view)
        this.binding = binding
        val recyclerList = binding.fragmentFavoriteOrdersRecyclerView
        val layoutManager: LinearLayoutManager = recyclerList.layoutManager as LinearLayoutManager
        // Kept in pagingListener so that PagingIndexObserver can write each loaded page number
        // into it.
        val paginationListener: PagingScrollListener = PagingScrollListener(this, layoutManager, layoutManager)
        pagingListener = paginationListener
        recyclerList.addOnScrollListener(paginationListener)
        viewModel.photos.observe(viewLifecycleOwner, FavoriteOrdersObserver(this))
        viewModel.empty.observe(viewLifecycleOwner, PagingStateObserver<Boolean>(0, this))
        viewModel.loading2.observe(viewLifecycleOwner, PagingStateObserver<Boolean>(1, this))
        viewModel.page.observe(viewLifecycleOwner, PagingIndexObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may outlive its view (back stack), so the view hierarchy is let go.
        binding = null
    }

    /**
     * Calls favorite with the photo's feed id. On completion RemovePhotoAction drops every list
     * entry with that feed id, and on failure a toast shows the message. The loading indicator
     * spans from subscribe to finish.
     */
    override fun onRemovePublication(photo: BriveLinModel) {
        val vm = viewModel
        vm.addDisposable(vm.disposables, vm.publishingInteractor.favorite(photo.feedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ReloadConsumer(vm)).doFinally(OnFinishLoadAction(vm)).subscribe(RemovePhotoAction(vm, photo), RemoveErrorConsumer(vm)))
    }

    override fun onSaveImage(bitmap: Bitmap?) {
        pendingBitmap = bitmap
        // Android 10 and later save to the gallery without storage permissions, so nothing is asked there.
        permissionLauncher.launch(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
    }

    /**
     * On Android 10 and later the request array is empty, so the map is empty and allMatch returns
     * true, which takes the save path. Otherwise one denied permission shows the permission toast
     * instead.
     */
    private fun onResult(permissionResult: Map<String, Boolean>) {
        // saving needs every requested permission
        if (permissionResult.values.stream().allMatch { b -> b }) {
            val context: Context = requireContext()
            val pendingBitmap = pendingBitmap
            // One toast with empty text is made here, and the saving, saved and error consumers
            // all set their text on this same object.
            val toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
            if (pendingBitmap == null) {
                toast.setText(context.getString(R.string.string_image_error))
                toast.show()
            } else {
                // SavePhotoCallable writes the file on the io scheduler, and the doOn steps show
                // the saving, saved or error text on the shared toast. The two no-op consumers
                // only end the chain.
                Single.fromCallable(SavePhotoCallable(context, pendingBitmap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(SavingToastConsumer(toast, context)).doOnSuccess(SavedToastConsumer(toast, context)).doOnError(ErrorToastConsumer(toast, context)).subscribe(DiscardUriConsumer.Companion.instance, DiscardErrorConsumer.Companion.instance)
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.string_gave_permissions), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * While an item's slider is touched, list layout and scrolling are suppressed so the list does
     * not take over the drag. After onDestroyView binding is null, so nothing happens.
     */
    override fun onSliderTouch(touching: Boolean) {
        binding?.fragmentFavoriteOrdersRecyclerView?.suppressLayout(touching)
    }

    /**
     * clearState runs before the chain starts, so the photo and services set later go into a
     * cleared interactor. SavePhotoFunction stores the Base64 photo and a file copy before it
     * hands the order's services to ApplyFiltersConsumer, which means they are applied only after
     * the photo is set.
     */
    override fun onShare(data: List<OrderService>, comment: String?, photo: Bitmap) {
        val vm = viewModel
        vm.photoProcessingInteractor.clearState()
        val context: Application = vm.getApplication()
        vm.addDisposable(vm.disposables, RxUtils.toBase64(photo).map(SavePhotoFunction(vm, photo, context, data))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(SaveCompleteConsumer(vm))
                .doFinally(OnFinishSaveAction(vm))
                .subscribe(ApplyFiltersConsumer(vm, comment), DiscardFailureConsumer.Companion.instance))
    }

    /**
     * Calls favorite with the id. RefreshConsumer shows loading at subscribe and doFinally hides
     * it, success runs the adapter's callback, and an error becomes a toast.
     */
    override fun onLike(id: Long, result: () -> Unit) {
        val vm = viewModel
        vm.addDisposable(vm.disposables, vm.publishingInteractor.favorite(id).doOnSubscribe(RefreshConsumer(vm)).doFinally(object : Action {
                    public override fun run() {
                        vm.hideLoading()
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action {
                    public override fun run() {
                        result()
                    }
                }, ErrorMessageConsumer(vm)))
    }
}
