/*
 * Fills the profile footer from a UserModel: name, surname, nickname and email go into their rows,
 * and the photo-publishing flag sets the switch.
 */
package app.error

import androidx.lifecycle.Observer
import app.auth.model2.UserModel
import com.zenvano.clean.presentation.profile.general.ProfileFragment

class ProfileFilledObserver constructor(
		private val fragment: ProfileFragment
) : Observer<Any?> {
		override fun onChanged(userModel: Any?) {
				fragment.binding?.let {
								it.footer?.apply {
										// A null user leaves the footer unchanged, and null fields
										// keep their current text instead of clearing it.
										if (userModel != null) {
												userModel as UserModel
												userModel.name?.let {
														row4Title.text = it
												}
												userModel.surname?.let {
														row5Title.text = it
												}
												userModel.nickname?.let {
														row9Title.text = it
												}
												userModel.email?.let {
														footerTitle.text = it
												}

												notificationSwitch.isChecked = userModel.isPublishingPhoto
										}
								}

				}

		}
}
