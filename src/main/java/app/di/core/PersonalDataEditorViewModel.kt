package app.di.core

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.api.model.ProfileInfoRequest
import app.mapping.NameUpdateMapper
import app.interactor.UserInteractor
import app.auth.model2.UserModel
import m0.e.b.a.l
import app.extensions.getErrorMessage
import app.reactive.RxUtils

class PersonalDataEditorViewModel(
    val router: l,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {
    /**
     * Taken once at construction from the login repository's user LiveData.
     */
    val user: MutableLiveData<UserModel> = userInteractor.loginRepository.user

    fun changeNameAndSurname(name: String, surname: String) {
        // An empty name or surname is sent as null, each checked on its own.
        val newName = if (name.isEmpty()) null else name
        val newSurname = if (surname.isEmpty()) null else surname
        val loginRepository = userInteractor.loginRepository
        val token = userInteractor.tokenProvider.getToken()
        // Both fields go in one request, so one empty and one filled sends null plus the value.
        val request = ProfileInfoRequest(name = newName, surname = newSurname)
        // RxUtils.getRetrofitInstance() supplies the Retrofit service instance
        disposables.addDisposable(
            RxUtils.getRetrofitInstance().setProfile(token, request)
                .h(NameUpdateMapper(loginRepository))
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
