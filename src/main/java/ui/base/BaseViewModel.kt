package ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val toastMessage: MutableLiveData<String?> = MutableLiveData(null)
    val disposables = t0.a.a.c.a()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    // Adds to this model's own container, not to the receiver.
    fun t0.a.a.c.a.addDisposable(disposable: t0.a.a.c.b) {
        disposables.c(disposable)
    }

    fun hideLoading() {
        // postValue lets these be called from any thread. Observers get the value later on the
        // main thread, and quick successive posts may deliver only the last one.
        loading.postValue(false)
    }

    fun showLoading() {
        loading.postValue(true)
    }

    fun showToast(text: String) {
        toastMessage.postValue(text)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }
}
