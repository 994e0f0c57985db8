package app.auth.emailinput

import android.app.Application
import app.auth.model2.UserModel
import app.interactor.UserInteractor
import app.navigation.Screens
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import m0.e.b.a.l
import app.extensions.getErrorMessage
import ui.base.BaseViewModel

class EmailInputViewModel(
    application: Application,
    val router: l,
    val userInteractor: UserInteractor
) : BaseViewModel(application) {
    var token: String? = null
    var socialNetwork: String? = null

    fun submitRequest(request: t0.a.a.b.i<Unit>) {
        // getUser runs only after the sign-in request succeeds, and its result reaches the success
        // consumer.
        request.f(Function {
            userInteractor.getUser()
        })
            .l(t0.a.a.h.a.b_3)
            .i(AndroidSchedulers.mainThread())
            .j(Consumer<UserModel> {
                // Set before navigating; a failure in sign-in or getUser skips both and shows a
                // toast instead.
                userInteractor.userPreferences.setAuthorized(true)
                router.b(Screens.myOrdersScreen)
            }, Consumer<Throwable> {
                toastMessage.setValue(it.getErrorMessage())
            })
    }
}
