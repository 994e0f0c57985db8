/*
 * Toggles the profile screen between signed-in and signed-out layouts: true shows the footer and
 * hides the header, and false does the reverse.
 */
package app.error

import androidx.lifecycle.Observer
import ui.extensions.hide
import ui.extensions.show
import com.zenvano.clean.presentation.profile.general.ProfileFragment

class AuthorizationObserver constructor(
		private val fragment: ProfileFragment
) : Observer<Any?> {
		override fun onChanged(t: Any?) {
				// A null or non-Boolean value makes this cast throw.
				val isAuthorized = t as Boolean
				if (isAuthorized) {
						fragment.binding?.let {
								it.footer?.root?.show()
						}
						fragment.binding?.let {
								it.header?.root?.hide()
						}
				} else {
						fragment.binding?.let {
								it.header?.root?.show()
						}
						fragment.binding?.let {
								it.footer?.root?.hide()
						}
				}
		}
}
