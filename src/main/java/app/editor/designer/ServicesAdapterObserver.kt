/*
 * Sets whatever services adapter the view model publishes on the list recycler. A null value
 * clears it.
 */
package app.editor.designer

import androidx.lifecycle.Observer
import app.booking.adapters.ServiceAdapter

class ServicesAdapterObserver(private val fragment: EditorDesignerFragment) : Observer<ServiceAdapter?> {

    override fun onChanged(adapter: ServiceAdapter?) {
        fragment.binding?.listRecycler?.adapter = adapter
    }
}
