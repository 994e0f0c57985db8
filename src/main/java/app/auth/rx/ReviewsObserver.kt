/*
 * Shows or hides the reviews block in the purchase screen's motion layout, depending on whether
 * there is a reviews adapter.
 */
package app.auth.rx

import android.view.View
import androidx.lifecycle.Observer
import app.auth.rx.adapter.ReviewAdapter
import com.zenvano.R
import ui.extensions.hide
import ui.extensions.show

class ReviewsObserver(val fragment: PurchaseFragment) : Observer<ReviewAdapter?> {
    override fun onChanged(reviews: ReviewAdapter?) {
        fragment.requireBinding().fragmentPurchaseReviewsRecyclerView.adapter = reviews

        if (reviews == null) {
            fragment.requireBinding().fragmentPurchaseReviewsContainer.hide()
        } else {
            // The end state of the motion layout holds its own visibility for the container, so it
            // is set visible there as well. Otherwise the transition to end would apply whatever
            // visibility that set holds.
            fragment.requireBinding().fragmentPurchaseContainer.getConstraintSet(R.id.end)
                .getConstraint(R.id.fragmentPurchaseReviewsContainer).propertySet.visibility = View.VISIBLE
            fragment.requireBinding().fragmentPurchaseReviewsContainer.show()
        }
    }
}
