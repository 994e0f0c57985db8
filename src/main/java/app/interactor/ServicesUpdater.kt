/*
 * RxJava mapping step that replaces the album entries in PhotoInteractor's shared state with the
 * incoming categories and passes the list on unchanged.
 */
package app.interactor

import app.editor.model.CategoryModel
import io.reactivex.rxjava3.functions.Function

class ServicesUpdater(private val interactor: PhotoInteractor): Function<List<CategoryModel>, List<CategoryModel>> {
    override fun apply(t: List<CategoryModel>): List<CategoryModel> {
        interactor.state.albumEntries.clear()
        interactor.state.albumEntries.addAll(t)
        return t
    }

}
