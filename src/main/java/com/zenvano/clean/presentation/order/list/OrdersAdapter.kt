/*
 * Binds a fixed list of orders to photo rows in a RecyclerView. Each row shows the order's first
 * "before" photo, loaded by Picasso from the API base URL. A badge appears when the order has a
 * post. Taps on the photo go to an OrderActionListener. The list is taken at construction, so a
 * changed list needs a new adapter, which OrdersObserver supplies on each update.
 */
package com.zenvano.clean.presentation.order.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.binding.ItemOrdersPhotoBinding
import app.order.dialog.OrderModel
import com.zenvano.R
import com.squareup.picasso.Picasso
import ui.extensions.show

class OrdersAdapter(
    private val orders: List<OrderModel>,
    private val listener: OrderActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = orders.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as OrderViewHolder)
        val currentOrder = orders[position]
        viewHolder.apply {
            // The binding is rebuilt from the same itemView on every bind and stays null until the
            // first bind.
            binding = ItemOrdersPhotoBinding.bind(itemView)

            if (currentOrder.photoBefore.isNotEmpty()) {
                // Photo paths are expected to start with a slash, and removeSuffix drops one
                // trailing slash from the base; base "api/" and path "/p.jpg" give "api/p.jpg".
                val photoUrl = app.reactive.RxUtils.baseUrl.removeSuffix("/") + currentOrder.photoBefore.first()
                Picasso.get().load(photoUrl).into(binding?.itemOrdersPhoto, null)
            } else {
                // A recycled row must not keep (or still receive) the photo of the order it showed before.
                binding?.itemOrdersPhoto?.let { Picasso.get().cancelRequest(it) }
                binding?.itemOrdersPhoto?.setImageDrawable(null)
            }
            if (currentOrder.post != null) {
                binding?.itemOrdersPhotoPublished?.show()
            } else {
                // A recycled row must not keep the badge of the order it showed before.
                binding?.itemOrdersPhotoPublished?.visibility = View.GONE
            }
            // The listener is replaced on every bind and captures this position's order, so a
            // recycled row reports the order it shows now.
            binding?.itemOrdersPhoto?.setOnClickListener {
                listener.onOrderSelected(currentOrder)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_orders_photo, parent, false)
        return OrderViewHolder(view)
    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemOrdersPhotoBinding? = null
    }

    /**
     * Implemented by OrdersFragment, which receives the order of a tapped photo.
     */
    interface OrderActionListener {
        fun onOrderSelected(order: OrderModel)
    }
}
