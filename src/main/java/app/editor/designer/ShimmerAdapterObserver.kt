/*
 * Installs the category adapter and stops the shimmer once one arrives. Null values are ignored,
 * so the shimmer keeps running.
 */
package app.editor.designer

import androidx.lifecycle.Observer
import app.booking.adapters.CategoryAdapter

class ShimmerAdapterObserver(private val fragment: EditorDesignerFragment) : Observer<CategoryAdapter?> {

    override fun onChanged(adapter: CategoryAdapter?) {
        adapter?.let {
            fragment.binding?.shimmerRecycler?.hideShimmer()

            fragment.binding?.shimmerRecycler?.adapter = it
        }
    }
}
