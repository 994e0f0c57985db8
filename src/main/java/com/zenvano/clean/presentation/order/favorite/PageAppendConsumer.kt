/*
 * Adds the loaded services to appliedFilters without clearing it first, so each delivered list
 * adds to the ones already there.
 */
package com.zenvano.clean.presentation.order.favorite

import app.editor.model.ServiceModel
import io.reactivex.rxjava3.functions.Consumer

class PageAppendConsumer(private val viewModel: FavoriteOrdersViewModel) : Consumer<List<ServiceModel>> {
    public override fun accept(filters: List<ServiceModel>) {
        viewModel.appliedFilters.addAll(filters)
    }
}
