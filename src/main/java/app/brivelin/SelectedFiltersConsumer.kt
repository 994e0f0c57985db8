/*
 * Appends a received ServiceModel list to owner.selectedFilters; entries already there stay, so a
 * repeated call adds duplicates.
 */
package app.brivelin

import app.editor.model.ServiceModel
import io.reactivex.rxjava3.functions.Consumer

class SelectedFiltersConsumer(
    private val owner: RetouchViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        t as List<ServiceModel>
        owner.selectedFilters.addAll(t)
    }
}
