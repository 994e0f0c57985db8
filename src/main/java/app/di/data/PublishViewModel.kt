/*
 * Holds the router, the publishing and dialog interactors, and the photo path for the publish
 * screen. The other classes in this package reach these through the fragment.
 */
package app.di.data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.interactor.DialogController
import app.interactor.PublishingInteractor
import com.github.terrakok.cicerone.Router

class PublishViewModel(
    val router: Router,
    val publishingInteractor: PublishingInteractor,
    val dialogInteractor: DialogController,
    application: Application
) : BaseViewModel(application) {

    /**
     * Starts with the photoAfter value of the order held when the view model is created. A later
     * change to the order does not update it.
     */
    val publishState = MutableLiveData<String?>(publishingInteractor.publishingRepository.order?.photoAfter)

}
