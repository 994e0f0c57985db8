/*
 * Holds the search screen state as two LiveData lists and runs each remote call through the
 * injected interactors with RxJava. Work is subscribed on the IO scheduler and, where UI state
 * changes, observed on the main thread. Each subscription goes into disposables. The constructor
 * starts the service load, an empty tag search and the first photo load. It also wires
 * publishTagSubject so typed queries reach QueryConsumer only after a one second pause. Sharing
 * and retouching first check authorization and otherwise show a registration dialog or route to
 * registration.
 */
package app.hashtag.ui.action

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.editor.model.ServiceModel
import app.hashtag.ui.TagModel
import app.interactor.DialogController
import app.interactor.PhotoInteractor
import app.interactor.PublishingInteractor
import app.interactor.UserInteractor
import app.navigation.Screens
import app.order.events.dialog.DialogAction
import app.order.events.dialog.DialogType
import app.brivelin.model.OrderService
import app.brivelin.model.BriveLinModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import app.extensions.getErrorMessage
import app.utils.RxUtils
import ui.base.BaseViewModel
import unnamed.FunctionRunnable
import java.util.concurrent.TimeUnit

class BriveLinSearchViewModel(val router: Router, private val publishingInteractor: PublishingInteractor,
                               val photoProcessingInteractor: PhotoInteractor, private val userInteractor: UserInteractor,
                               val dialogInteractor: DialogController, application: Application) : BaseViewModel(application) {

    /**
     * Both lists start empty, so observers get a non-null list before the first load.
     */
    val photos = MutableLiveData<ArrayList<BriveLinModel>>(ArrayList())
    val foundTags = MutableLiveData<ArrayList<TagModel>>(ArrayList())

    /**
     * Fed by SearchTextWatcher on each text change; the debounce in init keeps only the last query
     * of a burst.
     */
    val publishTagSubject = PublishSubject.create<String>()
    var loadedServices = ArrayList<ServiceModel>()

    init {
        // With no observeOn here, ServicesConsumer and ServicesErrorConsumer run on the IO thread.
        disposables addDisposable photoProcessingInteractor.loadServices()
                .subscribeOn(Schedulers.io())
                .subscribe(ServicesConsumer(this), ServicesErrorConsumer(this))

        // The initial empty query goes through searchTags, which passes its emptiness to getTags
        // as the second argument.
        searchTags("")

        // Shows loading on subscribe and hides it in doFinally, which runs on success, error or
        // disposal.
        publishingInteractor.loadCategories(1)
                .doOnSubscribe(LoadingConsumer(this))
                .doFinally(HideLoadingAction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhotosConsumer(this), ErrorConsumer(this))
                .run {
                    disposables addDisposable this
                }

        // Debounce typed queries by one second before searching tags
        disposables addDisposable publishTagSubject.debounce(1L, TimeUnit.SECONDS, Schedulers.computation())
                .subscribe(QueryConsumer(this), SilentThrowableConsumer)
    }

    fun searchTags(query: String) {
        val isEmpty = query.isEmpty()
        disposables addDisposable publishingInteractor.getTags(query, isEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A fresh copy is set, so observers receive a new list instance.
                    foundTags.value = ArrayList(it)
                }, {
                    toastMessage.value = it.getErrorMessage()
                })
    }

    fun addToFavorites(id: Long, result: () -> Unit) {
        // result is handed only to the completion callback, not to FavoriteErrorConsumer, so a
        // failed favorite does not reach it.
        val completable = publishingInteractor.favorite(id).doOnSubscribe(FavoriteSubscribeConsumer(this))
        val subscribed = completable.doFinally(FunctionRunnable(0, this)).subscribeOn(Schedulers.io())
        disposables addDisposable subscribed.observeOn(AndroidSchedulers.mainThread())
                .subscribe(FunctionRunnable(1, result), FavoriteErrorConsumer(this))
    }

    fun share(data: List<OrderService>, comment: String?, photo: Bitmap) {
        if (userInteractor.isAuthorized()) {
            photoProcessingInteractor.clearState()
            val application = getApplication<Application>()
            // The bitmap is Base64 encoded, then ShareFunction maps the result using the photo,
            // application and selected services; comment goes only to the result consumer.
            disposables addDisposable RxUtils.toBase64(photo)
                    .map(ShareFunction(this, photo, application, data))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(ShareSubscribeConsumer(this))
                    .doFinally(ShareFinallyAction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShareResultConsumer(this, comment), ShareErrorConsumer)
        } else {
            // Unauthorized users get the registration dialog instead, and nothing is encoded.
            val action = DialogAction(DialogType.REGISTER_TO_RETOUCH, "", RegisterDialogCallback(this))
            dialogInteractor.show(action)
        }
    }

    fun removePublication(photo: BriveLinModel) {
        // Only feedId is sent; the full model goes to PublicationRemovedAction for the success
        // step.
        disposables addDisposable publishingInteractor.removePublication(photo.feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RemoveSubscribeConsumer(this))
                .doFinally(RemoveFinallyAction(this))
                .subscribe(PublicationRemovedAction(this, photo), RemoveErrorConsumer(this))
    }

    fun getPhotosByTags(tags: List<TagModel>) {
        disposables addDisposable publishingInteractor.getPhotosByTags(tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TagPhotosConsumer(this), TagPhotosErrorConsumer(this))
    }

    fun requestRetouch() {
        if (userInteractor.isAuthorized()) {
            router.navigateTo(Screens.albumSelectorScreen)
        } else {
            // The dialog is dismissed on any choice; only "REGISTER" makes newRootChain clear the
            // stack and open the profile screen, then registration.
            val action = DialogAction(DialogType.REGISTER_TO_RETOUCH, "") {
                dialogInteractor.dismiss()
                if (it == "REGISTER")
                    router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
            }
            dialogInteractor.show(action)
        }
    }

    fun openRetouchScreen() {
        if (userInteractor.isAuthorized()) {
            router.navigateTo(Screens.myOrdersScreen)
        } else {
            // Unlike requestRetouch, no dialog is shown here; the user goes straight to
            // registration.
            router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
        }
    }

}
