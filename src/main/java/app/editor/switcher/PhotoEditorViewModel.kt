/*
 * Mirrors the interactor's picked URI into photoLiveData, which the fragment observes through
 * PhotoLoadObserver.
 */
package app.editor.switcher

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.interactor.PhotoInteractor
import com.github.terrakok.cicerone.Router
import ui.base.BaseViewModel

class PhotoEditorViewModel(
    application: Application,
    val photoProcessingInteractor: PhotoInteractor,
    val router: Router
) : BaseViewModel(application) {

    val photoLiveData = MutableLiveData<Uri?>(null)

    val photoObserver: Observer<Uri?> = Observer { uri ->
        photoLiveData.value = uri
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        photoProcessingInteractor.state.pickedUri.observeForever(photoObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // The interactor state is cleared before the observer is detached.
        photoProcessingInteractor.clearState()
        photoProcessingInteractor.state.pickedUri.removeObserver(photoObserver)
    }
}
