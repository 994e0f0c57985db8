/*
 * Applies a shared order's services to the photo editor and then opens album selection. It
 * receives the order's service list at the end of the fragment's share chain and stores the
 * comment if there is one. It then clears sub-service selection on the view model's known services
 * and matches them to the order entries by id. Each match is marked selected and pushed into the
 * photo interactor as a whole service or as sub-services, along with its slider value. Last, it
 * shows a confirmation toast and navigates.
 */
package com.zenvano.clean.presentation.order.favorite

import android.app.Application
import com.zenvano.R
import app.editor.model.ServiceModel
import app.brivelin.model.OrderService
import app.navigation.Screens
import io.reactivex.rxjava3.functions.Consumer

/**
 * comment is null when the order has none; the interactor's comment is then not touched.
 */
class ApplyFiltersConsumer(private val viewModel: FavoriteOrdersViewModel, private val comment: String?) : Consumer<List<OrderService>> {
    public override fun accept(filters: List<OrderService>) {
        if (comment != null) {
            viewModel.photoProcessingInteractor.setComment(comment)
        }
        // An earlier copy's sub-services are chosen no more, so only this order's ones are.
        viewModel.appliedFilters.forEach { s -> s.subServices.forEach { it.selected = false } }
        // mark every known service that appears in the shared order and restore its settings
        for (currentFilter: ServiceModel in viewModel.appliedFilters) {
            for (appliedFilter: OrderService in filters) {
                // Every matching pair triggers its own calls, so an id repeated in the order
                // repeats them.
                if (currentFilter.id == appliedFilter.serviceId) {
                    currentFilter.selected = true
                    // A service with no sub-services is added whole. One with sub-services is only
                    // updated per matching sub-service, so if none match it is marked selected but
                    // nothing is sent to the interactor.
                    if (currentFilter.subServices.isEmpty()) {
                        viewModel.photoProcessingInteractor.addService(currentFilter)
                    } else {
                        for (currentSubFilter: ServiceModel.SubService in currentFilter.subServices) {
                            for (appliedSubFilter: OrderService.SubService in appliedFilter.subServices) {
                                if (currentSubFilter.id == appliedSubFilter.subServiceId) {
                                    // Only the sub-services of the shared order become selected.
                                    currentSubFilter.selected = true
                                    viewModel.photoProcessingInteractor.updateSubService(currentFilter, currentSubFilter)
                                }
                            }
                        }
                    }
                    // Example: valueSlider 40 sets progress 40 for that service, while null makes
                    // no progress call.
                    val progress: Int? = appliedFilter.valueSlider
                    if (progress != null) {
                        viewModel.photoProcessingInteractor.setServiceProgress(currentFilter, progress)
                    }
                }
            }
        }
        viewModel.showToast(viewModel.getApplication<Application>().getString(R.string.string_filters_are_applied))
        viewModel.router.navigateTo(Screens.albumSelectorScreen)
    }
}
