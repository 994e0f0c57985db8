package ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val toastMessage: MutableLiveData<String?> = MutableLiveData(null)
    val disposables = CompositeDisposable()

    // The same container under the name some view models use.
    val compositeDisposable: CompositeDisposable get() = disposables
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    // Adds to this model's own container, not to the receiver.
    @JvmName("addDisposableTo")
    infix fun CompositeDisposable.addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    // The same call as an operator: disposables + subscription.
    operator fun CompositeDisposable.plus(disposable: Disposable) = addDisposable(disposable)

    // The same call as an assignment operator: disposables += subscription.
    operator fun CompositeDisposable.plusAssign(disposable: Disposable) = addDisposable(disposable)

    // The same call in the plain form that Java and the fragments use.
    fun addDisposable(container: CompositeDisposable, disposable: Disposable) = container.addDisposable(disposable)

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
        disposables.dispose()
    }
}
