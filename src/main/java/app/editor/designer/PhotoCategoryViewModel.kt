/*
 * Holds the editor's category, service and sub-service picking state as LiveData for the screen,
 * kept in step with PhotoInteractor, which stores the order's selections and total price. On
 * creation it mirrors the interactor's processed URI and starts two background loads: categories,
 * whose result builds the category adapter, and services, whose result is discarded. The adapters
 * call back into the three click handlers: a category click builds the service list from
 * state.selected with flags overlaid from state.originals, and service and sub-service clicks add
 * or remove entries in the interactor. Each handler ends by refreshing count from totalPrice.
 */
package app.editor.designer

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.booking.adapters.CategoryAdapter
import app.booking.adapters.ServiceAdapter
import app.booking.adapters.SubServiceAdapter
import app.editor.model.CategoryModel
import app.editor.model.ServiceModel
import app.editor.model.ServiceModel.SubService
import app.interactor.DialogController
import app.interactor.PhotoInteractor
import app.interactor.ServicesUpdater
import app.interactor.UserInteractor
import app.navigation.Screens
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.base.BaseViewModel
import java.util.Locale

class PhotoCategoryViewModel constructor(
    application: Application,
    val router: Router,
    val photoProcessingInteractor: PhotoInteractor,
    val dialogInteractor: DialogController,
    val userInteractor: UserInteractor
) : BaseViewModel(application),
    CategoryAdapter.OnCategoryClickListener,
    ServiceAdapter.OnServiceClickListener,
    SubServiceAdapter.OnSubServiceClickListener {
    /**
     * Order total, refreshed from totalPrice at the end of each click handler.
     */
    val count = MutableLiveData(photoProcessingInteractor.totalPrice)
    val photoUri = MutableLiveData(photoProcessingInteractor.state.processedUri.value)
    val errorMessage = MutableLiveData<String?>(null)
    val categories = MutableLiveData<CategoryAdapter?>(null)
    val services = MutableLiveData<ServiceAdapter?>(null)
    val subServicesPanel = MutableLiveData<SubServiceAdapter?>(null)
    /**
     * Ends up equal to whether the chosen category has any services; false when no category is
     * chosen.
     */
    val hasCategories = MutableLiveData(false)
    /**
     * Whether the sub-service panel is shown.
     */
    val subServicesVisible = MutableLiveData(false)
    /**
     * True while a selected slider service has its slider open; onServiceClick uses it to decide
     * between opening the slider and toggling.
     */
    val pendingSelection = MutableLiveData(false)
    /**
     * True only while the id-0 personal entry appended by CategoryLoadedConsumer is the chosen
     * category.
     */
    val isAllCategory = MutableLiveData(false)
    /**
     * Slider position in steps, set by selectService.
     */
    val progress = MutableLiveData<Int?>(null)
    val isProcessing = MutableLiveData(false)
    /**
     * The comment text, echoed back to the comment field (starts with the stored comment).
     */
    val commentText = MutableLiveData<String?>(photoProcessingInteractor.state.cacheKey)
    /**
     * -1 means no category is chosen; tapping the chosen category again returns it to -1.
     */
    private var selectedCategoryIndex = -1
    /**
     * Last service handed to selectService; onServiceClick compares ids with it.
     */
    var selectedService: ServiceModel? = null

    /**
     * Only non-null emissions navigate; a null value is ignored. Not registered: every dialog dismissal pulses
     * (DialogController.show pulses one before the order's success dialog), so it would leave the editor before the
     * publish-work dialog shows; DismissDialogAction leaves for the feed once that dialog is closed.
     */
    private val dialogObserver = Observer<Unit?> { it?.let { router.backTo(Screens.briveLinScreen) } }

    /**
     * Registered with observeForever in init, so LiveData holds it until onCleared removes it.
     */
    private val photoUriObserver = Observer<Uri?> {
        photoUri.value = it
    }

    init {
        photoProcessingInteractor.state.processedUri.observeForever(photoUriObserver)

        disposables.apply {
            // Work runs on the io scheduler and results arrive on the main thread, where the
            // consumers may set LiveData values directly.
            addDisposable(
                photoProcessingInteractor.photoProcessingRepository.fetchCategories(
                    Locale.getDefault().language
                )
                    .map(ServicesUpdater(photoProcessingInteractor))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CategoryLoadedConsumer(this@PhotoCategoryViewModel), ErrorMessageConsumer(this@PhotoCategoryViewModel))
            )
            // Only errors matter here: they reach the toast, while the loaded list is discarded.
            addDisposable(
                photoProcessingInteractor.loadServices()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(EmptyListConsumer, ErrorMessageReporter(this@PhotoCategoryViewModel))
            )
        }
    }

    /**
     * Services without sub-services take one of three paths; services with sub-services only open
     * or close the sub-service panel. Trace for an unselected slider service: the third path
     * selects it, adds it and opens its slider with pendingSelection true. A second tap skips the
     * first path because a slider is pending, and skips the second because its id matches
     * selectedService, so the third path deselects it, removes it and clears pendingSelection.
     */
    override fun onServiceClick(position: Int, serviceModel: ServiceModel) {
        when {
            // An already selected slider service tapped with no slider open only reopens its
            // slider; nothing changes in the interactor, so count is not refreshed before
            // returning.
            serviceModel.subServices.isEmpty() -> if (serviceModel.isShowSlider && serviceModel.selected && pendingSelection.value == false) {
                subServicesVisible.value = false
                pendingSelection.value = true
                selectService(serviceModel)
                return
            } else if (pendingSelection.value == true && serviceModel.isShowSlider && (selectedService == null || selectedService!!.id != serviceModel.id)) {
                // Another slider service was picked while a slider is shown: select it instead of toggling
                selectService(serviceModel)
                serviceModel.selected = true
                // Writes the flag to the adapter's entry at the same position as well, so the
                // redrawn row reads it.
                services.value?.services?.get(position)?.selected = serviceModel.selected
                if (serviceModel.selected) {
                    photoProcessingInteractor.addService(serviceModel)
                }
                services.value?.notifyItemChanged(position)
                count.value = photoProcessingInteractor.totalPrice
                return
            } else {
                // Plain toggle; the interactor gains or loses the service to match the new flag.
                serviceModel.selected = !serviceModel.selected
                services.value?.services?.get(position)?.selected = serviceModel.selected
                if (serviceModel.selected) {
                    photoProcessingInteractor.addService(serviceModel)
                } else {
                    photoProcessingInteractor.removeService(serviceModel)
                }
                services.value?.notifyItemChanged(position)
                subServicesVisible.value = false
                if (serviceModel.selected && serviceModel.isShowSlider && pendingSelection.value == false) {
                    subServicesVisible.value = false
                    pendingSelection.value = true
                    selectService(serviceModel)
                } else if (serviceModel.selected && serviceModel.isShowSlider && pendingSelection.value == true) {
                    selectService(serviceModel)
                } else {
                    pendingSelection.value = false
                }
            }
            // Opening builds a new SubServiceAdapter for this service each time; a tap while the
            // panel is shown only hides it.
            serviceModel.subServices.isNotEmpty() -> if (subServicesVisible.value == false) {
                subServicesPanel.value = SubServiceAdapter(
                    serviceModel.subServices,
                    serviceModel,
                    this@PhotoCategoryViewModel
                )
                count.value = photoProcessingInteractor.totalPrice
                pendingSelection.value = false
                subServicesVisible.value = true
            } else {
                subServicesVisible.value = false
            }
            else -> subServicesVisible.value = false
        }
        count.value = photoProcessingInteractor.totalPrice
    }

    /**
     * Clears the previous row's flag first, then either switches to the tapped category or, when
     * the chosen one is tapped again, deselects it and hides the service list.
     */
    override fun onCategoryClick(position: Int, category: CategoryModel) {
        if (selectedCategoryIndex >= 0) {
            categories.value?.categories?.get(selectedCategoryIndex)?.selected = false
        }
        selectedCategoryIndex = if (selectedCategoryIndex != position) {
            categories.value?.notifyItemChanged(selectedCategoryIndex)
            categories.value?.notifyItemChanged(position)
            subServicesVisible.value = false
            pendingSelection.value = false
            isAllCategory.value = category.id == 0

            // Example: a stored entry with id 7, selected and sliderValue 150, makes service 7
            // here show as selected, and its slider later opens at step 3.
            val categoryServices = photoProcessingInteractor.state.selected
                .filter { it.categoryId == category.id }
            val storedCategories = photoProcessingInteractor.state.originals
                .filter { it.categoryId == category.id }

            // Carry the stored selection state over to the services shown for this category
            categoryServices.forEach { service ->
                storedCategories.forEach { stored ->
                    if (stored.id == service.id) {
                        service.selected = stored.selected
                        service.subServices = stored.subServices
                        service.sliderValue = stored.sliderValue
                    }
                }
            }

            services.value = ServiceAdapter(categoryServices, this@PhotoCategoryViewModel)

            // Together the two branches leave hasCategories true exactly when categoryServices is
            // non-empty.
            if (hasCategories.value != true && categoryServices.isNotEmpty()) {
                hasCategories.value = true
            } else if (categoryServices.isEmpty()) {
                hasCategories.value = false
            }

            count.value = photoProcessingInteractor.totalPrice
            position
        } else {
            categories.value?.notifyItemChanged(selectedCategoryIndex)
            isAllCategory.value = false
            hasCategories.value = false
            subServicesVisible.value = false
            pendingSelection.value = false
            -1
        }
        count.value = photoProcessingInteractor.totalPrice
    }

    /**
     * Selecting a sub-service goes through updateSubService; deselecting clears the matching flag
     * in state.originals directly and drops the whole service once isSubServiceSelected reports
     * none left. The parent row is then resynced, so deselecting the last sub-service of a
     * selected service flips that row to unselected and redraws it.
     */
    override fun onSubServiceClick(position: Int, serviceModel: ServiceModel, subService: SubService) {
        subService.selected = !subService.selected
        subServicesPanel.value?.subServices?.get(position)?.selected = subService.selected
        if (subService.selected) {
            photoProcessingInteractor.updateSubService(serviceModel, subService)
        } else {
            photoProcessingInteractor.state.originals.forEach { stored ->
                if (stored.id == serviceModel.id) {
                    stored.subServices.forEach { storedSub ->
                        if (storedSub.id == subService.id) {
                            storedSub.selected = subService.selected
                        }
                    }
                }
            }
            if (!photoProcessingInteractor.isSubServiceSelected(serviceModel)) {
                photoProcessingInteractor.removeService(serviceModel)
            }
        }
        subServicesPanel.value?.notifyItemChanged(position)
        // Copies the stored sub-services onto the matching row, and redraws it only when its
        // service-level flag disagrees with isSubServiceSelected.
        services.value?.services?.forEachIndexed { index, item ->
            if (item.id == serviceModel.id) {
                val storedSubServices = photoProcessingInteractor.state.originals
                    .firstOrNull { it.id == item.id }?.subServices
                if (storedSubServices != null) {
                    item.subServices = storedSubServices
                }
                if (item.selected != photoProcessingInteractor.isSubServiceSelected(serviceModel)) {
                    item.selected = photoProcessingInteractor.isSubServiceSelected(serviceModel)
                    serviceModel.selected = photoProcessingInteractor.isSubServiceSelected(serviceModel)
                    services.value?.notifyItemChanged(index)
                }
            }
        }
        count.value = photoProcessingInteractor.totalPrice
    }

    fun back() {
        router.exit()
    }

    /**
     * Reads the total straight from the interactor, independent of count.
     */
    fun getTotalPrice(): Int = photoProcessingInteractor.totalPrice

    fun updateComment(text: String) {
        photoProcessingInteractor.setComment(text)
    }

    /**
     * Only stores the value through the interactor; the progress field is not changed here.
     */
    fun updateServiceProgress(service: ServiceModel, progress: Int) {
        photoProcessingInteractor.setServiceProgress(service, progress)
    }

    /**
     * The picked example photo; photoUri follows it and the example view loads it.
     */
    fun updateExamplePhoto(uri: Uri) {
        photoProcessingInteractor.setExamplePhoto(uri)
    }

    /**
     * The example photo as base64, sent with the order.
     */
    fun updateBitmap(base64: String) {
        photoProcessingInteractor.setPhoto(base64)
    }

    /**
     * Besides setting progress, records the service for the id comparison in onServiceClick. For
     * example, sliderValue 120 gives 120 / 50 = 2, since integer division drops the remainder.
     */
    private fun selectService(service: ServiceModel) {
        selectedService = service
        // Slider works in steps of 50; a service without a value starts at one step
        progress.value = (service.sliderValue ?: 50) / 50
    }

    /**
     * Detaches the observers from the interactor's and controller's LiveData so neither keeps this
     * view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        photoProcessingInteractor.state.processedUri.removeObserver(photoUriObserver)
        dialogInteractor.dismissSignal.removeObserver(dialogObserver)
    }
}
