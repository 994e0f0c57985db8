/*
 * View model behind the editor screen and the click listener for its category adapter.
 * categoriesLiveData wraps a CategoryAdapter built from ToolCategories, and onCategoryClick moves
 * the selection, toggles processingLiveData, publishes the chosen category id and flushes a
 * pending slider value. Picked URIs from the interactor reach resultUriLiveData through an
 * observer registered in init and removed in onCleared.
 */
package app.editor.tools.edit

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.category.model.CustomCategoryModel
import app.editor.tools.CategoryAdapter
import app.editor.tools.data.ToolCategories
import app.interactor.PhotoInteractor
import com.github.terrakok.cicerone.Router
import java.text.SimpleDateFormat
import ui.base.BaseViewModel

class AutoEditorViewModel(
    application: Application,
    val router: Router,
    val photoProcessingInteractor: PhotoInteractor
) : BaseViewModel(application),
    CategoryAdapter.CategoryListener {

    /**
     * Refers to resultUriLiveData, declared below, but only runs after init registers it, when all
     * properties are set.
     */
    private val uriObserver = Observer<Uri?> { resultUriLiveData.value = it }

    val resultUriLiveData = MutableLiveData(photoProcessingInteractor.photoUri)
    val processingLiveData = MutableLiveData(false)
    val baseUriLiveData = MutableLiveData<Uri?>(null)
    val selectedCategoryIdLiveData = MutableLiveData(0)

    /**
     * Created with an explicit null, so new observers receive null at once; sliderDefaultLiveData
     * has no value and dispatches nothing until one is set.
     */
    val sliderValueLiveData = MutableLiveData<Float?>(null)
    val sliderDefaultLiveData = MutableLiveData<Float?>()

    val categoriesLiveData = MutableLiveData(
        ToolCategories.CATEGORIES
            .map { category ->
                CustomCategoryModel(
                    id = category.id,
                    name = category.name,
                    icon = category.icon,
                    isSelected = category.isSelected
                )
            }
            .toMutableList()
            .run { CategoryAdapter(this, this@AutoEditorViewModel) }
    )

    /**
     * "ZenvaNo_", then a yyyyMMdd_HHmmss stamp in the default locale, then ".png". It is fixed for
     * the view model's lifetime.
     */
    @SuppressLint("SimpleDateFormat")
    val fileName = StringBuilder()
        .append("ZenvaNo_")
        .append(SimpleDateFormat("yyyyMMdd_HHmmss").format(System.currentTimeMillis()))
        .append(".png")
        .toString()

    var outputUri: Uri? = null

    /**
     * -1 means nothing is selected.
     */
    var selectedPosition = -1
    var sliderValue: Float? = null
    /**
     * Cleared each time sliderValue is pushed to sliderValueLiveData here or to
     * sliderDefaultLiveData by the reset listener.
     */
    var pendingChange = false

    init {
        photoProcessingInteractor.state.pickedUri.observeForever(uriObserver)
    }

    /**
     * With 2 selected, clicking 3 flushes a pending value, publishes category 3's id, refreshes
     * items 2 and 3, starts processing and stores 3; clicking 2 again refreshes it, stops
     * processing and stores -1; clicking 0 republishes photoUri and keeps 2.
     */
    override fun onCategoryClick(position: Int, category: CustomCategoryModel) {
        if (selectedPosition >= 0) {
            // Runs on every click, including a repeat click on the selected item.
            categoriesLiveData.value?.categories?.get(selectedPosition)?.isSelected = false
        }

        selectedPosition = when {
            selectedPosition != position -> when {
                selectedPosition != -1 && pendingChange -> {
                    pendingChange = false
                    sliderValueLiveData.value = sliderValue
                }
                else -> Unit
            }.let {
                when (position) {
                    // Position 0 never becomes the selection; it republishes the interactor's
                    // photo URI instead.
                    0 -> {
                        categoriesLiveData.value?.categories?.get(position)?.isSelected =
                            false
                        baseUriLiveData.value = photoProcessingInteractor.photoUri
                        selectedPosition
                    }
                    else -> {
                        // Falls back to id 0 when the adapter or the item is absent.
                        selectedCategoryIdLiveData.value =
                            categoriesLiveData.value?.categories?.get(position)?.id
                                ?: 0
                        categoriesLiveData.value?.apply {
                            notifyItemChanged(selectedPosition)
                            notifyItemChanged(position)
                        }
                        // Dropped so a value from the previous category is not flushed later.
                        sliderValue = null
                        processingLiveData.value = true
                        position
                    }
                }
            }
            else -> {
                categoriesLiveData.value?.notifyItemChanged(selectedPosition)

                processingLiveData.value = false

                when {
                    pendingChange -> {
                        pendingChange = false
                        sliderValueLiveData.value = sliderValue
                    }
                }

                -1
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the interactor's LiveData would keep calling into this view model after it
        // is cleared.
        photoProcessingInteractor.state.pickedUri.removeObserver(uriObserver)
    }
}
