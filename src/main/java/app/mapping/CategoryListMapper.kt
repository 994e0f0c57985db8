/*
 * Maps each category response with RxUtils.mapCategoryResponse, keeping order and size; an empty
 * input list yields an empty list.
 */
package app.mapping

import app.api.model.CategoryResponse
import app.editor.model.CategoryModel
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

object CategoryListMapper : Function<List<CategoryResponse>, List<CategoryModel>> {

    override fun apply(response: List<CategoryResponse>): List<CategoryModel> {
        return response.map { RxUtils.mapCategoryResponse(it) }
    }
}
