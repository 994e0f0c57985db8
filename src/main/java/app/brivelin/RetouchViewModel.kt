/*
 * Holds the state of a paged photo feed and routes retouch and publish taps by authorization.
 * Construction loads services into selectedFilters on the io scheduler, requests page 1 through
 * loadPage, and shows a REGISTER dialog to unauthorized users. loadPage appends each page's items
 * to photos and records currentPage, isEmpty and isLoading. The consumers and actions in this
 * package read or change the same fields and interactors through their owner reference.
 */
package app.brivelin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.editor.model.ServiceModel
import app.interactor.DialogController
import app.interactor.PhotoInteractor
import app.interactor.PublishingInteractor
import app.interactor.UserInteractor
import app.navigation.Screens
import app.order.events.dialog.DialogAction
import app.order.events.dialog.DialogType
import app.brivelin.model.BriveLinModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers
import com.github.terrakok.cicerone.Router
import app.extensions.getErrorMessage
import ui.base.BaseViewModel

class RetouchViewModel(
    val router: Router,
    val publishingInteractor: PublishingInteractor,
    val photoProcessingInteractor: PhotoInteractor,
    val dialogInteractor: DialogController,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {
    /**
     * loadPage and PublicationRemovedAction both mutate this same list instance, then set it back
     * to notify observers.
     */
    val photos: MutableLiveData<ArrayList<BriveLinModel>> = MutableLiveData(ArrayList())
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val currentPage: MutableLiveData<Int> = MutableLiveData(1)
    /**
     * The init callback has no observeOn, so addAll runs on whatever thread loadServices emits on;
     * the list itself is never replaced.
     */
    var selectedFilters = ArrayList<ServiceModel>()

    init {
        disposables.addDisposable(
            photoProcessingInteractor.loadServices()
                .subscribeOn(Schedulers.io())
                .subscribe({ services ->
                    selectedFilters.addAll(services)
                }, { e ->
                    toastMessage.postValue(e.getErrorMessage())
                })
        )
        // For page 1, loadPage also calls showLoading and hideLoading; later pages only change
        // isLoading.
        loadPage(1)
        // Unauthorized users see this dialog every time the model is built. Only the "REGISTER"
        // answer calls router.newRootChain, and any other answer just dismisses it.
        if (!userInteractor.isAuthorized()) dialogInteractor.show(
            DialogAction(
                DialogType.REGISTER,
                "",
                { it: String ->
                    dialogInteractor.dismiss()
                    if (it == "REGISTER")
                        router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
                })
        )
    }

    fun loadPage(page: Int) {
        // setValue is used here and in the callbacks, so loadPage must be called on the main
        // thread; doFinally resets isLoading after success or error.
        isLoading.value = true
        disposables.addDisposable(
            publishingInteractor.loadCategories(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (page == 1) showLoading() }
                .doFinally {
                    if (page == 1) hideLoading()
                    isLoading.value = false
                }
                .subscribe({ items ->
                    if (items.isEmpty()) isEmpty.value = true
                    // currentPage is set only on success, so a failed request leaves the last
                    // loaded page number.
                    currentPage.value = page
                    // Items are appended, never replacing: loading page 1 and then page 2 leaves
                    // both in order, and loading page 1 again would add its items twice.
                    photos.value = (photos.value ?: arrayListOf()).apply { addAll(items) }
                }) { e ->
                    showToast(e.getErrorMessage())
                }
        )
    }

    fun onRetouchClick() {
        // Authorized users go straight to the album selector; others get a REGISTER_TO_RETOUCH
        // dialog whose callback acts like RegisterDialogCallback.
        if (userInteractor.isAuthorized())
            router.navigateTo(Screens.albumSelectorScreen)
        else dialogInteractor.show(
            DialogAction(
                DialogType.REGISTER_TO_RETOUCH,
                "",
                { it: String ->
                    dialogInteractor.dismiss()
                    if (it == "REGISTER")
                        router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
                }
            )
        )
    }

    /**
     * Unlike onRetouchClick, unauthorized users go to router.newRootChain directly, with no dialog.
     */
    fun onPublishClick() {
        if (userInteractor.isAuthorized())
            router.navigateTo(Screens.myOrdersScreen)
        else router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
    }
}
