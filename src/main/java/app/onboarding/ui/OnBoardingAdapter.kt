/*
 * Supplies the onboarding pages. There is one page per drawable in a fixed list of seven. Each
 * page is inflated from the same item layout, and Picasso loads its drawable into the page's image
 * view.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.R
import com.squareup.picasso.Picasso

internal class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.IntroViewHolder>() {

    /**
     * Order here is page order. The list size is the item count that the pager, the forward button
     * and the transformer compare against.
     */
    private val imageResIds = listOf(
            R.drawable.bg_onboarding_1,
            R.drawable.bg_onboarding_2,
            R.drawable.bg_onboarding_3,
            R.drawable.bg_onboarding_4,
            R.drawable.bg_onboarding_5,
            R.drawable.bg_onboarding_6,
            R.drawable.bg_onboarding_7
    )

    override fun getItemCount(): Int = imageResIds.size

    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        val drawableResId = imageResIds[position]
        val context = holder.itemView.context ?: return
        // If the layout lacks this image view, binding fails with the view's resource name instead
        // of silently showing nothing.
        val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.itemIntroductionImageView)
                ?: throw NullPointerException("Missing required view with ID: " +
                        holder.itemView.resources.getResourceName(R.id.itemIntroductionImageView))

        val viewContainer = holder.itemView as FrameLayout

        Picasso.get().load(drawableResId).into(imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_introduction, parent, false)
        return IntroViewHolder(itemView = view)
    }

    class IntroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
