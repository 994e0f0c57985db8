/*
 * Puts each non-null sub-services adapter on the grid recycler. A null value keeps the previous
 * adapter.
 */
package app.editor.designer

import androidx.lifecycle.Observer
import app.booking.adapters.SubServiceAdapter

class SubServicesAdapterObserver(private val fragment: EditorDesignerFragment) : Observer<SubServiceAdapter?> {

    override fun onChanged(adapter: SubServiceAdapter?) {
        adapter?.let {
            fragment.binding?.gridRecycler?.adapter = it
        }
    }
}
