/*
 * Receives photo taps from PhotoAdapter, stores the chosen URI in the photo interactor, then
 * navigates to the editor switch screen.
 */
package app.photos.view

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.interactor.PhotoInteractor
import app.navigation.Screens
import app.photos.adapter.PhotoAdapter
import javax.inject.Inject
import com.github.terrakok.cicerone.Router
import ui.base.BaseViewModel

class AlbumPhotosViewModel @Inject constructor(
    application: Application,
    private val router: Router,
    private val photoProcessingInteractor: PhotoInteractor,
) : BaseViewModel(application), PhotoAdapter.OnPhotoClickListener {

    val selectedPhoto = MutableLiveData<PhotoAdapter?>(null)

    override fun onPhotoSelected(photo: Uri) {
        // State is cleared only when a different photo was already set; a first pick, or picking
        // the same URI again, keeps it.
        if (photoProcessingInteractor.photoUri != photo && photoProcessingInteractor.photoUri != null)
            photoProcessingInteractor.clearState()

        photoProcessingInteractor.setPhotoUri(photo)

        router.navigateTo(Screens.editorSwitchScreen)
    }


}
