package app.auth.emailinput

import android.app.Application
import app.auth.model2.UserModel
import app.interactor.UserInteractor
import app.navigation.Screens
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import com.github.terrakok.cicerone.Router
import app.extensions.getErrorMessage
import app.reactive.addTo
import ui.base.BaseViewModel

class EmailInputViewModel(
    application: Application,
    val router: Router,
    val userInteractor: UserInteractor
) : BaseViewModel(application) {
    var token: String? = null
    var socialNetwork: String? = null

    fun submitRequest(request: Single<Unit>) {
        // updateUser runs only after the sign-in request succeeds, and its result reaches the success
        // consumer.
        request.flatMap(Function {
            userInteractor.updateUser()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<UserModel> {
                // Set before navigating; a failure in sign-in or updateUser skips both and shows a
                // toast instead.
                userInteractor.userPreferences.setAuthorized(true)
                router.backTo(Screens.myOrdersScreen)
            }, Consumer<Throwable> {
                toastMessage.setValue(it.getErrorMessage())
            })
            .addTo(disposables)
    }
}
