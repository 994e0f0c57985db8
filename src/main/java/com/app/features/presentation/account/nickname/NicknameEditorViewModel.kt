package com.app.features.presentation.account.nickname

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.api.model.ProfileInfoRequest
import app.mapping.PhoneUpdateMapper
import app.interactor.UserInteractor
import app.auth.model2.UserModel
import m0.e.b.a.l
import app.extensions.getErrorMessage
import app.reactive.RxUtils

class NicknameEditorViewModel(
    val router: l,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {
    /**
     * Taken once at construction from the login repository's user LiveData.
     */
    val user: MutableLiveData<UserModel> = userInteractor.loginRepository.user

    fun changeNickname(nickname: String) {
        // An empty nickname is sent as null, not as an empty string.
        val newName = if (nickname.isEmpty()) null else nickname
        val loginRepository = userInteractor.loginRepository
        // The token is read once, when the request is built.
        val token = userInteractor.tokenProvider.getToken()
        val request = ProfileInfoRequest(nickname = newName)
        // RxUtils.getRetrofitInstance() supplies the Retrofit service instance
        disposables.addDisposable(RxUtils.getRetrofitInstance().setProfile(token, request)
            .h(PhoneUpdateMapper(loginRepository))
            .i(t0.a.a.a.a.b.a())
            .l(t0.a.a.h.a.b_3)
            .d { showLoading() }
            .b { hideLoading() }
            .j({
                // router.c() runs only on success; on failure it.getErrorMessage() is shown as a toast.
                router.c()
            }, {
                showToast(it.getErrorMessage())
            })
        )
    }
}
