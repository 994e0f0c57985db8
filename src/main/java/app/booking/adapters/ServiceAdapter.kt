/*
 * Shows a list of ServiceModel items as buttons whose colors reflect each item's selected flag.
 * onCreateViewHolder inflates item_service, and onBindViewHolder binds the name, the colors and a
 * debounced click handler. Unlike the category list, a click does not change the model. It only
 * reports the position and service to the listener, which must update the selection and rebind the
 * row for the colors to change.
 */
package app.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.clicks.setOnDebounceClickListener
import app.editor.model.ServiceModel
import app.ui.binding.ServiceItemBinding
import com.zenvano.R

/**
 * ServiceAdapter - RecyclerView adapter for service selection with text styling
 * Handles service display with selection state and click interactions
 */
class ServiceAdapter(
    val services: List<ServiceModel>,
    private val listener: OnServiceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Interface for service click callbacks
     */
    interface OnServiceClickListener {
        fun onServiceClick(position: Int, service: ServiceModel)
    }

    /**
     * ViewHolder class for service items
     */
    inner class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ServiceViewHolder.
        val viewHolder = holder as ServiceViewHolder
        val service = services[position]
        val binding = ServiceItemBinding.bind(viewHolder.itemView)

        // Set service name
        binding.itemServiceBtn.text = service.name

        // Apply selection state styling
        if (service.selected) {
            // Selected rows invert the palette, with white text on the primary background, while
            // unselected rows use primary text on white. Both cases are set, so recycled buttons
            // carry no stale colors.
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

        // Set click listener with debounce
        binding.itemServiceBtn.setOnDebounceClickListener {
            // position is captured when the row is bound, so it is stale if items move without a
            // rebind.
            listener.onServiceClick(position, service)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
        return ServiceViewHolder(view)
    }
}
