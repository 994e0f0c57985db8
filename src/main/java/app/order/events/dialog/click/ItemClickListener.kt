/*
 * On each click runs the holder's action on its payload, ignoring the clicked view and the result.
 */
package app.order.events.dialog.click

import android.view.View

class ItemClickListener<T, K> (
    val holder: ItemActionHolder<T, K>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.action(holder.payload)
    }
}
