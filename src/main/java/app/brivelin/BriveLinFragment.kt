/*
 * Shows a paged photo feed with a bottom menu and turns each action on a feed item into an RxJava
 * chain run through the view model. onViewCreated binds the views, attaches the pager and
 * listeners, and registers observers that push photos, empty, loading and page state back into the
 * list. Every chain's subscription goes into one CompositeDisposable that onDestroy clears. Saving
 * an image goes through the permission launcher, with the bitmap held in a field until the result
 * arrives.
 */
package app.brivelin

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.paging.ScrollPaginationListener
import app.ui.binding.IncludableBottomMenuBinding
import app.ui.binding.FragmentPhotoFeedBinding
import app.order.events.dialog.DialogAction
import app.order.events.dialog.DialogType
import app.brivelin.model.OrderService
import app.brivelin.model.BriveLinModel
import app.utils.RxUtils
import brivelin.ui.BriveLinAdapter
import ui.base.InjectableFragment
import unnamed.ActionRunnable2
import unnamed.LoadingObserver
import unnamed.ProfileActionClickListener
import com.zenvano.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class BriveLinFragment : InjectableFragment(layoutId = R.layout.fragment_photo_feed), BriveLinAdapter.Listener {

    /**
     * Built on first access and then reused; the result of obtainViewModel is cast to
     * RetouchViewModel, so any other type throws ClassCastException.
     */
    val viewModel by lazy { obtainViewModel(this) as RetouchViewModel }
    var feedBinding: FragmentPhotoFeedBinding? = null
    /**
     * Set in onViewCreated before the currentPage observer is registered, since PageCountObserver
     * writes to it.
     */
    lateinit var pagingListener: ScrollPaginationListener
    lateinit var menuBinding: IncludableBottomMenuBinding
    /**
     * Holds the like, share, remove and save subscriptions; clear() disposes them all on destroy
     * yet leaves the container usable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept here because the permission callback receives only the grant map; onSaveImage sets it
     * just before launching.
     */
    private var selectedBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.run {
            activity?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryBackground)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuBinding = IncludableBottomMenuBinding.bind(view)
        feedBinding = FragmentPhotoFeedBinding.bind(view)
        context?.run {
            with(menuBinding) {
                // Only the home icon and label get the selected color; the other menu items keep
                // theirs.
                val colorId = ContextCompat.getColor(this@run, R.color.colorMenuSelected)

                homeImageView.setColorFilter(colorId)
                homeTextView.setTextColor(colorId)
            }
        }

        feedBinding?.run {
            app.util.animateView(topIcon, 600L)

            list.run {
                // The list's layout manager must be a LinearLayoutManager set in the layout, or
                // this cast throws.
                val customManager = layoutManager as LinearLayoutManager
                pagingListener = ScrollPagingListener(this@BriveLinFragment, customManager, customManager)
                addOnScrollListener(pagingListener)
            }

            // refreshLayout and backIcon are nullable in the binding, so each listener is attached
            // only when that view exists in the inflated layout.
            refreshLayout?.run {
                setOnRefreshListener(RefreshListener(this@BriveLinFragment))
            }

            backIcon?.run {
                setOnClickListener(ProfileActionClickListener(1, this@BriveLinFragment))
            }
        }

        menuBinding.run {
            shopImageView.setOnClickListener(ProfileActionClickListener(2, this@BriveLinFragment))
            shopTextView.setOnClickListener(ProfileActionClickListener(3, this@BriveLinFragment))
            addImageView.setOnClickListener(ProfileActionClickListener(4, this@BriveLinFragment))
            addTextView.setOnClickListener(ProfileActionClickListener(5, this@BriveLinFragment))
            personImageView.setOnClickListener(ProfileActionClickListener(6, this@BriveLinFragment))
            personTextView.setOnClickListener(ProfileActionClickListener(7, this@BriveLinFragment))
            searchImageView.setOnClickListener(ProfileActionClickListener(8, this@BriveLinFragment))
            searchTextView.setOnClickListener(ProfileActionClickListener(0, this@BriveLinFragment))
        }

        // Bound to viewLifecycleOwner, so they stop with the view and a recreated view does not
        // collect duplicate observers.
        viewModel.photos.observe(viewLifecycleOwner, PhotoListObserver(this))
        viewModel.isEmpty.observe(viewLifecycleOwner, LoadingObserver(0, this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(1, this))
        viewModel.currentPage.observe(viewLifecycleOwner, PageCountObserver(this))
    }

    override fun onLike(feedId: Long, result: () -> Unit) {
        viewModel.run {
            // doOnSubscribe and doFinally sit above subscribeOn, so they run on the io thread;
            // only result and the error consumer run on the main thread.
            addDisposable(disposables, publishingInteractor.favorite(feedId)
                            .doOnSubscribe(ShowLoadingConsumer(viewModel))
                            .doFinally(ActionRunnable2(0, viewModel))
                            .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ActionRunnable2(1, result),
                            ErrorMessageConsumer(viewModel))
            )
        }
    }

    /**
     * Only an authorized user gets the chain: the bitmap is Base64-encoded off the main thread,
     * mapped with ApplyBitmapFunction and handed with comment to ApplyFiltersConsumer on the main
     * thread. Anyone else gets the REGISTER_TO_RETOUCH dialog.
     */
    override fun onShare(data: List<OrderService>, comment: String?, photo: Bitmap) {
        viewModel.run {
            if (userInteractor.isAuthorized()) {
                photoProcessingInteractor.clearState()
                val app = getApplication<Application>()
                addDisposable(disposables, RxUtils.toBase64(photo)
                        .map(ApplyBitmapFunction(this, photo, app, data))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(ShareSubscribeConsumer(this))
                        .doFinally(ShareFinallyAction(viewModel))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ApplyFiltersConsumer(this, comment),
                                IgnoreErrorConsumer))
            } else {
                dialogInteractor.show(DialogAction(DialogType.REGISTER_TO_RETOUCH, "", RegisterDialogCallback(this)))
            }
        }
    }

    /**
     * suppressLayout(true) halts layout and scrolling of the list, so dragging a slider inside an
     * item does not move the feed; false resumes it.
     */
    override fun onSliderTouch(suppress: Boolean) {
        feedBinding?.run {
            list.suppressLayout(suppress)
        }
    }

    override fun onSaveImage(bitmap: Bitmap?) {
        selectedBitmap = bitmap
        // Android 10 and later put the picture into the gallery without storage permissions, so
        // nothing is asked there (a refusal would stop a save that needs none) and the result comes at once.
        permissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf(
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Created as a property initializer because a launcher must be registered before the fragment
     * is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        if (isGranted.values.all { it }) {
            val context = requireContext()
            val bitmap = selectedBitmap
            // One toast is shared by the three doOn consumers, each replacing its text, so the
            // saving, saved and error messages show in the same toast.
            val toast = Toast.makeText(context, "", LENGTH_LONG)
            if (bitmap == null) {
                toast.setText(context.getString(R.string.string_image_error))
                toast.show()
            } else {
                // doOnSuccess and doOnError come after observeOn, so the toast updates run on the
                // main thread; the empty error consumer keeps errors from reaching RxJava's global
                // handler.
                disposables.add(Single.fromCallable(SaveBitmapCallable(context, bitmap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(SavingStartedConsumer(toast, context))
                    .doOnSuccess(SavedImageConsumer(toast, context))
                    .doOnError(SaveErrorConsumer(toast, context))
                    .subscribe(EmptyUriConsumer, EmptyErrorConsumer))
            }
        } else Toast.makeText(requireContext(), getString(R.string.string_gave_permissions), LENGTH_LONG).show()
    }

    override fun onRemovePublication(photo: BriveLinModel) {
        viewModel.run {
            // Unlike onLike, the hooks come after observeOn, so doOnSubscribe runs on the calling
            // thread and doFinally on the main thread.
            addDisposable(disposables, publishingInteractor.removePublication(photo.feedId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(RemoveSubscribeConsumer(viewModel))
                    .doFinally(HideLoadingAction(viewModel))
                    .subscribe(PublicationRemovedAction(viewModel, photo),
                            ReportErrorConsumer(viewModel)))
        }
    }
}
