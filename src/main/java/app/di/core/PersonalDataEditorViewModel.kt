/*
 * Sends a name and surname change to the profile endpoint and leaves the screen when it succeeds.
 * changeNameAndSurname builds a ProfileInfoRequest and sends it with the current access token on
 * the io scheduler. It passes the response through NameUpdateMapper with the user repository and
 * handles the outcome on the main thread, with loading shown while the call runs.
 */
package app.di.core

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.api.model.ProfileInfoRequest
import app.mapping.NameUpdateMapper
import app.interactor.UserInteractor
import app.auth.model2.UserModel
import com.github.terrakok.cicerone.Router
import app.extensions.getErrorMessage
import app.reactive.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PersonalDataEditorViewModel(
    val router: Router,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {
    val user: MutableLiveData<UserModel?> = userInteractor.userRepository.userLiveData

    fun changeNameAndSurname(name: String, surname: String) {
        // An empty field becomes null, so a name of "Ann" with an empty surname sends name = "Ann"
        // and lastName = null.
        val newName = if (name.isEmpty()) null else name
        val newSurname = if (surname.isEmpty()) null else surname
        val loginRepository = userInteractor.userRepository
        val token = userInteractor.getAccessToken()
        val request = ProfileInfoRequest(name = newName, lastName = newSurname)
        // RxUtils.getRetrofitInstance() supplies the Retrofit service instance
        disposables.addDisposable(
            RxUtils.getRetrofitInstance().setProfile(token, request)
                .map(NameUpdateMapper(loginRepository))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    // router.exit() runs only on success; on failure it.getErrorMessage() is shown as a toast.
                    router.exit()
                }, {
                    // Request failures and exceptions thrown inside NameUpdateMapper both end
                    // here, and hideLoading then runs from doFinally.
                    showToast(it.getErrorMessage())
                })
        )
    }
}
