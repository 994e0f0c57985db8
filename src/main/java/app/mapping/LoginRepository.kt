/*
 * Sends the social login request and converts its LoginResponse into a LoginModel. It also holds
 * the user LiveData that UserPostMapper updates.
 */
package app.mapping

import app.reactive.RxUtils.getRetrofitInstance

import androidx.lifecycle.MutableLiveData
import app.api.model.LoginResponse
import app.api.model.RegisterWithSocialNetworkRequest
import app.auth.model2.LoginModel
import app.auth.model2.UserModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoginRepository {

    // Latest user loaded from the server, posted by UserPostMapper
    val userLiveData = MutableLiveData<UserModel?>(null)

    /**
     * Nothing is sent until the Single is subscribed, and both HTTP errors and exceptions thrown
     * in the mapper reach the subscriber as onError.
     */
    fun socialLogin(socialLoginRequest: RegisterWithSocialNetworkRequest): Single<LoginModel> = getRetrofitInstance()
            .socialLogin(socialLoginRequest)
            .map(SocialLoginTokenMapper)

    /**
     * Private copy of LoginTokenMapper's mapping, kept local to this class.
     */
    private object SocialLoginTokenMapper : Function<LoginResponse, LoginModel> {
        override fun apply(t: LoginResponse) = t.toUiModel()
    }
}
