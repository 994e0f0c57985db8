/*
 * Passes the rating bar value to the holder's onRateClicked on each click; toInt truncates, so 3.5
 * stars becomes 3.
 */
package app.order.dialog

import android.view.View
import app.ui.binding.RatingDialogBinding

class RateClickListener(
    val binding: RatingDialogBinding,
    val rateHolder: RateDialogHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
            rateHolder.onRateClicked(
                binding.ratingBar.rating.toInt()
            )
    }
}
