/*
 * When the observed value delivers a CategoryAdapter, attaches it to shimmerRecycler; nothing
 * happens while the fragment's binding is null.
 */
package app.editor.tools.edit

import androidx.lifecycle.Observer
import app.editor.tools.CategoryAdapter

internal class AdapterObserver(private val fragment: AutoEditorFragment) :
    Observer<CategoryAdapter> {
    override fun onChanged(adapter: CategoryAdapter) {
        fragment.binding?.run {
            shimmerRecycler?.adapter = adapter
        }
    }
}
