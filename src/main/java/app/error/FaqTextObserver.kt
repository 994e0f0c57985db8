/*
 * Writes the formatted FAQ text into the footer's row2Title; a null value sets null text, and a
 * non-String value fails the cast.
 */
package app.error

import androidx.lifecycle.Observer
import com.zenvano.clean.presentation.profile.general.ProfileFragment

class FaqTextObserver constructor(
		private val fragment: ProfileFragment
) : Observer<Any?> {
		override fun onChanged(faqText: Any?) {
				fragment.binding?.let {
						it.footer?.apply {
								row2Title?.text = faqText as String?
						}
				}
		}
}
