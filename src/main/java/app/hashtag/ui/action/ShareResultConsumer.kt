package app.hashtag.ui.action

import android.app.Application
import com.zenvano.R
import app.brivelin.model.OrderService
import app.navigation.Screens
import io.reactivex.rxjava3.functions.Consumer

class ShareResultConsumer(
    private val viewModel: BriveLinSearchViewModel,
    private val comment: String?
) : Consumer<List<OrderService>> {

    /**
     * An empty services list still shows the toast and navigates; no service changes.
     */
    override fun accept(services: List<OrderService>) {
        // The comment is set only when it is non-null.
        comment?.let { viewModel.photoProcessingInteractor.setComment(comment) }

        // An earlier copy's sub-services are chosen no more, so only this order's ones are.
        viewModel.loadedServices.forEach { serviceModel -> serviceModel.subServices.forEach { it.selected = false } }
        // Every loaded service is compared with every order service. A duplicated serviceId repeats addService or
        // updateSubService for that serviceModel.
        viewModel.loadedServices.forEach { serviceModel ->
            services.forEach { service ->
                if (serviceModel.id == service.serviceId) {
                    serviceModel.selected = true

                    // Services without sub-services are added whole. Otherwise only sub-services whose
                    // ids match the order get updated.
                    if (serviceModel.subServices.isEmpty()) {
                        viewModel.photoProcessingInteractor.addService(serviceModel)
                    } else {
                        serviceModel.subServices.forEach { subService ->
                            service.subServices.forEach { orderSubService ->
                                if (orderSubService.subServiceId == subService.id) {
                                    subService.selected = true
                                    viewModel.photoProcessingInteractor
                                        .updateSubService(serviceModel, subService)
                                }
                            }
                        }
                    }

                    // A null valueSlider leaves the service's progress as it is.
                    service.valueSlider?.let { value ->
                        viewModel.photoProcessingInteractor.setServiceProgress(
                            serviceModel, value
                        )
                    }

                }
            }
        }
        val filtersMessage = viewModel.getApplication<Application>().getString(R.string.string_filters_are_applied)
        viewModel.showToast(filtersMessage)
        // Navigation runs after all services are applied, whether or not any service matched.
        viewModel.router.navigateTo(Screens.albumSelectorScreen)
    }
}
