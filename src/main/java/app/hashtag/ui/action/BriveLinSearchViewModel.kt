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
import app.extensions.getErrorMessage
import app.utils.RxUtils
import ui.base.BaseViewModel
import unnamed.FunctionRunnable
import java.util.concurrent.TimeUnit

/**
 * Backs the search screen: tag suggestions, photo feed, likes, sharing, removal and retouch
 * navigation.
 */
class BriveLinSearchViewModel(private val router: m0.e.b.a.l, private val publishingInteractor: PublishingInteractor,
                               private val photoProcessingInteractor: PhotoInteractor, private val userInteractor: UserInteractor,
                               private val dialogInteractor: DialogController, application: Application) : BaseViewModel(application) {

    /**
     * Both start as empty lists so observers get a non-null value at once.
     */
    val photos = MutableLiveData<ArrayList<BriveLinModel>>(ArrayList())
    val selectedTags = MutableLiveData<ArrayList<TagModel>>(ArrayList())

    val publishTagSubject = t0.a.a.i.a<String>()
    var tagList = ArrayList<ServiceModel>()

    init {
        disposables addDisposable photoProcessingInteractor.loadServices()
                .l(t0.a.a.h.a.b_3)
                .j(FeedbackListAdder(this), FeedbackErrorMessageConsumer(this))

        // Initial suggestions use an empty query, so getTags receives true as its second argument.
        searchTags("")

        // LoadingConsumer shows the loader for this load and HideLoadingAction hides it.
        publishingInteractor.loadCategories(1)
                .d(LoadingConsumer(this))
                .b(HideLoadingAction(this))
                .l(t0.a.a.h.a.b_3)
                .i(t0.a.a.a.a.b.a())
                .j(PhotosConsumer(this), ErrorConsumer(this))
                .run {
                    disposables addDisposable this
                }

        // Debounce typed queries by one second before searching tags
        disposables addDisposable t0.a.a.e.e.c.b(publishTagSubject, 1L, TimeUnit.SECONDS, t0.a.a.h.a.a_4)
                .c(QueryConsumer(this), SilentThrowableConsumer)
    }

    fun searchTags(query: String) {
        val isEmpty = query.isEmpty()
        disposables addDisposable publishingInteractor.getTags(query, isEmpty)
                .l(t0.a.a.h.a.b_3)
                .i(t0.a.a.a.a.b.a())
                .j({
                    // Results are copied into a new list, replacing the previous suggestions
                    // entirely.
                    selectedTags.value = ArrayList(it)
                }, {
                    toastMessage.value = it.getErrorMessage()
                })
    }

    fun addToFavorites(id: Long, result: () -> Unit) {
        val completable = publishingInteractor.favorite(id).b(FavoriteSubscribeConsumer(this))
        val subscribed = t0.a.a.e.e.a.a(completable, FunctionRunnable(0, this)).g(t0.a.a.h.a.b_3)
        // The caller's result callback is passed only with the success handler; failures go to
        // FavoriteErrorConsumer.
        disposables addDisposable t0.a.a.e.e.a.b(subscribed, t0.a.a.a.a.b.a())
                .d(FunctionRunnable(1, result), FavoriteErrorConsumer(this))
    }

    fun share(data: List<OrderService?>, animation: String?, photo: Bitmap) {
        // Guests get the registration dialog instead of sharing; for signed-in users the
        // interactor is reset before the photo is encoded.
        if (userInteractor.isAuthorized()) {
            photoProcessingInteractor.clearState()
            val application = getApplication<Application>()
            disposables addDisposable RxUtils.toBase64(photo)
                    .h(ShareFunction(this, photo, application, data))
                    .l(t0.a.a.h.a.b_3)
                    .d(ShareSubscribeConsumer(this))
                    .b(ShareFinallyAction(this))
                    .j(ShareResultConsumer(this, animation), ShareErrorConsumer)
        } else {
            val action = DialogAction(DialogType.REGISTER_TO_RETOUCH, "", RegisterDialogCallback(this))
            dialogInteractor.show(action)
        }
    }

    fun removePublication(photo: BriveLinModel) {
        disposables addDisposable publishingInteractor.removePublication(photo.id)
                .g(t0.a.a.h.a.b_3)
                .c(t0.a.a.a.a.b.a())
                .b(RemoveSubscribeConsumer(this))
                .a(RemoveFinallyAction(this))
                .d(PublicationRemovedAction(this, photo), RemoveErrorConsumer(this))
    }

    fun getPhotosByTags(tags: List<TagModel>) {
        disposables addDisposable publishingInteractor.getPhotosByTags(tags)
                .l(t0.a.a.h.a.b_3)
                .i(t0.a.a.a.a.b.a())
                .j(TagPhotosConsumer(this), TagPhotosErrorConsumer(this))
    }

    fun requestRetouch() {
        if (userInteractor.isAuthorized()) {
            router.d(Screens.albumSelectorScreen)
        } else {
            // The dialog is dismissed first; only a "REGISTER" choice then opens registration.
            val action = DialogAction(DialogType.REGISTER_TO_RETOUCH, "") {
                dialogInteractor.dismiss()
                if (it == "REGISTER")
                    router.e(Screens.profileScreen, Screens.registrationScreen)
            }
            dialogInteractor.show(action)
        }
    }

    fun openRetouchScreen() {
        if (userInteractor.isAuthorized()) {
            router.d(Screens.myOrdersScreen)
        } else {
            // Unlike requestRetouch, guests go straight to registration without a dialog.
            router.e(Screens.profileScreen, Screens.registrationScreen)
        }
    }

}
