/*
 * Keeps the photo editor's choices in one PickerState: the picked and processed photo URIs and
 * names, a text kept in cacheKey, and the chosen services in originals. addService and
 * updateSubService add a service only when its id is not already in originals, and removeService
 * drops every entry with that id. totalPrice is computed from originals plus cacheKey.
 * loadServices replaces state.selected with the fetched catalogue. clearState resets the photo
 * fields, the text and originals but leaves state.selected alone.
 */
package app.interactor

import android.net.Uri
import app.editor.model.ServiceModel
import app.mapping.CachedListHolder
import app.mapping.ServiceModelListMapper
import app.photos.model.PickerState
import app.reactive.RxUtils
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class PhotoInteractor(
    val photoProcessingRepository: CachedListHolder,
    val userInteractor: UserInteractor
) {

    val state = PickerState()

    /**
     * Only the stored copy with the same id is checked, so the selection flags on the passed model
     * are never read.
     */
    fun isSubServiceSelected(service: ServiceModel): Boolean {
        for (s in state.originals)
            if (s.id == service.id)
                for (c in s.subServices)
                    if (c.selected)
                        return true
        return false
    }

    fun setServiceProgress(service: ServiceModel, value: Int) {
        for (s in state.originals)
            if (s.id == service.id) {
                // Slider steps are stored multiplied by 50, e.g. step 2 becomes 100. An unknown id
                // changes nothing.
                s.sliderValue = value * 50
            }
    }

    fun addService(serviceModel: ServiceModel) {
        var exist = false
        for (s in state.originals) {
            if (s.id == serviceModel.id) {

                exist = true
            }
        }
        if (!exist)
            state.originals.add(serviceModel)
    }

    fun updateSubService(service: ServiceModel, subService: ServiceModel.SubService) {
        var exist = false
        for (savedService in state.originals) {
            if (savedService.id == service.id) {
                exist = true
                for (s in savedService.subServices) {
                    if (s.id == subService.id) {
                        // Only the selected flag is copied, and only onto the stored sub-service
                        // with the same id. Unknown sub-service ids are ignored.
                        s.selected = subService.selected
                    }
                }
            }
        }
        // An unknown service is added and the method runs once more. The second pass finds the id,
        // so it cannot recurse further, and it sets the flag on the passed service's own
        // sub-service list.
        if (!exist) {
            addService(service)
            updateSubService(service, subService)
        }
    }

    fun clearState() {
        // These URIs are set with setValue, so clearState must run on the main thread, unlike
        // setExamplePhoto, which posts.
        state.pickedUri.value = null
        state.pickedName = ""
        state.processedUri.value = null
        state.processedName = ""
        state.cacheKey = ""
        state.originals.clear()
    }

    fun setPhotoUri(photoUri: Uri) {
        state.pickedUri.value = photoUri
    }

    fun setExamplePhoto(examplePhoto: Uri) {
        // postValue allows calls off the main thread. Observers get the URI later, so an immediate
        // read may still return the old one.
        state.processedUri.postValue(examplePhoto)
    }

    val photoUri: Uri?
        get() = state.pickedUri.value

    /**
     * Path of the saved photo file.
     */
    var photoPath: String
        get() = state.pickedName
        set(value) {
            state.pickedName = value
        }

    fun setPhoto(photo: String) {
        state.processedName = photo
    }

    /**
     * A selected service with sub-services adds its own price once per selected sub-service. A
     * selected service without sub-services adds it once, and an unselected service adds nothing.
     * For example, price 30 with two sub-services selected plus a non-empty cacheKey gives
     * 30*2+100 = 160.
     */
    val totalPrice: Int get() {
        var price = 0
        for (service in state.originals) {
            if (service.subServices.isNotEmpty() && service.selected) {
                service.subServices.forEach {
                    if (it.selected)
                        price += service.price
                }
            } else {
                if (service.selected)
                    price += service.price
            }
        }
        if (state.cacheKey.isNotEmpty())
            price += 100
        return price
    }


    fun loadServices(): Single<List<ServiceModel>> {
        return RxUtils
            .getRetrofitInstance()
            .fetchServices(Locale.getDefault().language)
            .map(ServiceModelListMapper)
            .map {
                // Each successful load replaces the list rather than appending to it.
                state.selected.clear()
                state.selected.addAll(it)
                it
            }
    }

    fun setComment(comment: String) {
        // The comment is kept in cacheKey, the same field that adds 100 to totalPrice.
        state.cacheKey = comment
    }

    fun removeService(serviceModel: ServiceModel) {
        // Refills the same list object instead of assigning a new one, so other holders of
        // state.originals see the change.
        val listCopy = arrayListOf<ServiceModel>()
        for (s in state.originals)
            if (s.id != serviceModel.id)
                listCopy.add(s)
        state.originals.clear()
        state.originals.addAll(listCopy)
    }


}
