/*
 * On each click applies the holder's action to its payload; the clicked view and the action's
 * result are both ignored.
 */
package app.order.events.dialog.click

import android.view.View

class ListItemClickListener<T, K> (
    val holder: ListItemActionHolder<T, K>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.action(holder.payload)
    }
}
