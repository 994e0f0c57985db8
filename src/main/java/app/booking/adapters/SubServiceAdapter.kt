/*
 * Shows the sub-services of one parent ServiceModel as buttons, reusing the item_service layout
 * and ServiceItemBinding from the service list. Each row's colors follow the sub-service's
 * selected flag. A tap reports the position, the parent service given to the constructor and the
 * sub-service to the listener. It changes no flag and has no debounce, so each tap fires a
 * callback, and the listener must update the state and rebind the row.
 */
package app.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.editor.model.ServiceModel
import app.ui.binding.ServiceItemBinding
import com.zenvano.R

/**
 * SubServiceAdapter - RecyclerView adapter for sub-service selection with text styling
 * Handles sub-service display with selection state and click interactions
 */
class SubServiceAdapter(
    val subServices: List<ServiceModel.SubService>,
    private val service: ServiceModel,
    private val listener: OnSubServiceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Interface for sub-service click callbacks
     */
    interface OnSubServiceClickListener {
        fun onSubServiceClick(position: Int, service: ServiceModel, subService: ServiceModel.SubService)
    }

    /**
     * ViewHolder class for sub-service items
     */
    inner class SubServiceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = subServices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only SubServiceViewHolder.
        val viewHolder = holder as SubServiceViewHolder
        val subService = subServices[position]
        val binding = ServiceItemBinding.bind(viewHolder.itemView)

        // Set sub-service name
        binding.itemServiceBtn.text = subService.name

        // Apply selection state styling
        if (subService.selected) {
            // The palette matches the services list: white on primary when selected, primary on
            // white otherwise. Setting both branches clears colors left by a recycled row.
            binding.itemServiceBtn.setTextColor(
                ContextCompat.getColor(binding.itemServiceBtn.context, R.color.colorWhite)
            )
            binding.itemServiceBtn.setBackgroundColor(
                ContextCompat.getColor(binding.itemServiceBtn.context, R.color.colorPrimary)
            )
        } else {
            binding.itemServiceBtn.setTextColor(
                ContextCompat.getColor(binding.itemServiceBtn.context, R.color.colorPrimary)
            )
            binding.itemServiceBtn.setBackgroundColor(
                ContextCompat.getColor(binding.itemServiceBtn.context, R.color.colorWhite)
            )
        }

        // Set click listener
        binding.itemServiceBtn.setOnClickListener {
            // The parent service is passed along so the listener knows which service this
            // sub-service belongs to.
            listener.onSubServiceClick(position, service, subService)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
        return SubServiceViewHolder(view)
    }
}
