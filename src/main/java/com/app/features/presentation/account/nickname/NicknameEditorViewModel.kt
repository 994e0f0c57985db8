/*
 * Sends a nickname change to the profile endpoint and closes the screen on success. changeNickname
 * builds a ProfileInfoRequest holding only the nickname and sends it with the current access token
 * on the io scheduler. It maps the response through NicknameUpdateMapper with the user repository
 * and handles the result on the main thread, with loading shown while the call runs.
 */
package com.app.features.presentation.account.nickname

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.api.model.ProfileInfoRequest
import app.mapping.NicknameUpdateMapper
import app.interactor.UserInteractor
import app.auth.model2.UserModel
import com.github.terrakok.cicerone.Router
import app.extensions.getErrorMessage
import app.reactive.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NicknameEditorViewModel(
    val router: Router,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {
    val user: MutableLiveData<UserModel?> = userInteractor.userRepository.userLiveData

    fun changeNickname(nickname: String) {
        // An empty nickname is sent as null, so an input of "" gives ProfileInfoRequest(nickname =
        // null).
        val newName = if (nickname.isEmpty()) null else nickname
        val loginRepository = userInteractor.userRepository
        val token = userInteractor.getAccessToken()
        val request = ProfileInfoRequest(nickname = newName)
        // RxUtils.getRetrofitInstance() supplies the Retrofit service instance
        disposables.addDisposable(RxUtils.getRetrofitInstance().setProfile(token, request)
            .map(NicknameUpdateMapper(loginRepository))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                // router.exit() runs only on success; on failure it.getErrorMessage() is shown as a toast.
                router.exit()
            }, {
                // Request failures and exceptions thrown by NicknameUpdateMapper both arrive here,
                // and router.exit is not called.
                showToast(it.getErrorMessage())
            })
        )
    }
}
