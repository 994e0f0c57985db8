/*
 * Shows the coin count followed by a points word whose plural form depends on the number, then
 * fades its layout in.
 */
package app.auth.rx

import androidx.lifecycle.Observer
import com.zenvano.R
import ui.extensions.fadeIn

class CoinsCountObserver(val fragment: PurchaseFragment) : Observer<Int?> {
    override fun onChanged(number: Int?) {
        number?.let { number ->
            val lastDigit = number % 10
            // Picks the plural form of the points word for the count
            val ending: String = when {
                // Teens are checked on the last two digits. 12 has last digit 2, yet 12 % 100 = 12
                // falls in 11..19, so this first branch wins. 22 instead reaches the 2..4 branch.
                lastDigit in 5..9 || lastDigit == 0 || number % 100 in 11..19 -> {
                    fragment.getString(R.string.string_point_first_variant)
                }
                lastDigit == 1 -> {
                    fragment.getString(R.string.string_point)
                }
                lastDigit in 2..4 -> {
                    fragment.getString(R.string.string_point_second_variant)
                }
                else -> ""
            }

            fragment.binding.fragmentPurchaseCoinsCountTv.text = "$number $ending"
            fragment.binding.linearLayout.fadeIn()
        }
    }
}
