package app.brivelin

import android.app.Application
import app.navigation.Screens
import app.brivelin.model.OrderService
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Marks the order's services in selectedFilters, shows a toast, then always calls router.navigateTo.
 */
class ApplyFiltersConsumer(
    private val owner: RetouchViewModel,
    private val comment: String?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        t as List<OrderService>
        // A null comment leaves the stored comment unchanged.
        if (comment != null) owner.photoProcessingInteractor.setComment(comment)
        owner.run {
            // Carry the services of the received order over into the editor's selection
            // An earlier copy's sub-services are chosen no more, so only this order's ones are.
            selectedFilters.forEach { s -> s.subServices.forEach { it.selected = false } }
            selectedFilters.forEach { s ->
                t.forEach { sub ->
                    if (s.id == sub.serviceId) {
                        s.selected = true
                        // Services without sub-services are added whole. Otherwise
                        // updateSubService runs only for sub-services whose ids match the order.
                        if (s.subServices.isEmpty()) photoProcessingInteractor.addService(s)
                        else s.subServices.forEach { sub1 ->
                            sub.subServices.forEach { sub2 ->
                                if (sub2.subServiceId == sub1.id) {
                                    sub1.selected = true
                                    photoProcessingInteractor.updateSubService(s, sub1)
                                }
                            }
                        }
                        // Progress is set only when the order carries a slider value.
                        sub.valueSlider?.let { photoProcessingInteractor.setServiceProgress(s, it) }
                    }
                }
            }
            showToast(getApplication<Application>().getString(R.string.string_filters_are_applied))
            router.navigateTo(Screens.albumSelectorScreen)
        }
    }
}
