/*
 * Builds the category adapter from a copy of the interactor's album entries with a personal entry
 * of id 0 appended, which onCategoryClick treats as the all-category case.
 */
package app.editor.designer

import android.app.Application
import app.booking.adapters.CategoryAdapter
import app.editor.model.CategoryModel
import com.zenvano.R
import java.util.ArrayList

class CategoryLoadedConsumer(
    private val viewModel: PhotoCategoryViewModel
) : io.reactivex.rxjava3.functions.Consumer<List<CategoryModel>> {
    override fun accept(list: List<CategoryModel>) {
        with(viewModel) {
            val title = getApplication<Application>().getString(R.string.string_category_personal)
            // Copying means the appended entry never lands in the interactor's own list.
            val copy = ArrayList(photoProcessingInteractor.state.albumEntries)
                .apply { this += CategoryModel(0, title, R.drawable.ic_personal) }
            categories.value = CategoryAdapter(copy, viewModel)
        }
    }
}
