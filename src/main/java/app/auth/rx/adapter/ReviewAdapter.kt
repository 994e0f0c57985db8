/*
 * Binds a fixed list of reviews into identical rows that show a rating bar, a date and a comment.
 * Because there is only one view type, each holder is created as a ReviewViewHolder, and
 * onBindViewHolder can cast to it.
 */
package app.auth.rx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemReviewBinding
import app.auth.model.ReviewModel
import com.zenvano.R

class ReviewAdapter(
    private val reviews: List<ReviewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_review, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ReviewViewHolder) {
            val review = reviews[position]
            with(ItemReviewBinding.bind(itemView)) {
                with(root) {
                    // A review without a rating is shown as 5.0 stars instead of an empty bar.
                    itemReviewRatingBar.rating = review.raiting?.toFloat() ?: 5.0f
                    itemReviewDateTv.text = review.date
                    itemReviewTextTv.text = review.comment
                }
            }
        }
    }

    inner class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
