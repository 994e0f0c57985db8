/*
 * Holds the profile screen's state: whether the user is signed in, the loaded user and the FAQ
 * text. On creation it checks sign-in, loads the user if signed in, and starts the FAQ load. The
 * consumer classes write the results into these LiveData fields on the main thread, and every
 * subscription is added to disposables.
 */
package app.error

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.model2.UserModel
import app.order.events.dialog.DialogAction
import app.order.events.dialog.DialogType
import app.interactor.DialogController
import app.interactor.FaqInteractor
import app.interactor.UserInteractor
import app.navigation.Screens
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers
import ui.base.BaseViewModel

class ProfileViewModel constructor(
		application: Application,
		val router: Router,
		val userInteractor: UserInteractor,
		val infoInteractor: FaqInteractor,
		val dialogInteractor: DialogController
) : BaseViewModel(application) {
		/**
		 * Starts false; init overwrites it at once through checkAuthorization.
		 */
		val isAuthorized: MutableLiveData<Boolean> = MutableLiveData(false)
		val user: MutableLiveData<UserModel?> = MutableLiveData(null)
		val faqText: MutableLiveData<String?> = MutableLiveData(null)

		init {
				checkAuthorization()
				disposables + infoInteractor.loadFaq()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(FaqListConsumer(this), FaqErrorConsumer(this))
		}

		/**
		 * Signed-in users go straight to the album selector. Everyone else gets the register
		 * dialog, whose callback always dismisses it and, only for the "REGISTER" action, resets
		 * the stack to profile and then registration.
		 */
		fun showRegisterDialog() {
				if (userInteractor.isAuthorized()) {
						router.navigateTo(Screens.albumSelectorScreen)
				} else {
						dialogInteractor.show(
								DialogAction(DialogType.REGISTER_TO_RETOUCH,
										"") {
										dialogInteractor.dismiss()
										if (it == "REGISTER") {
												router.newRootChain(
														Screens.profileScreen,
														Screens.registrationScreen
												)
										}
								}
						)
				}
		}

		/**
		 * Can be called again to refresh. When signed in it reloads the user, shows loading on
		 * subscribe and hides it in doFinally, which runs on success, error or disposal.
		 */
		fun checkAuthorization() {
				isAuthorized.value = userInteractor.isAuthorized()
				if (isAuthorized.value == true) {
						disposables + userInteractor.getUser()
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnSubscribe(UserDoneConsumer(this))
								.doFinally(UserCompleteAction(this))
								.subscribe(UserValueConsumer(this),
										UserErrorConsumer(this))
				}
		}
}
