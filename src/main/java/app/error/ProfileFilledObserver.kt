package app.error

import androidx.lifecycle.Observer
import app.auth.model2.UserModel
import com.zenvano.clean.presentation.profile.general.ProfileFragment

class ProfileFilledObserver constructor(
		private val fragment: ProfileFragment
) : Observer<Any?> {
		/**
		 * A null value, binding or footer leaves the views unchanged.
		 */
		override fun onChanged(userModel: Any?) {
				fragment.binding?.let {
								it.footer?.apply {
										// A non-null value that is not a UserModel throws
										// ClassCastException.
										if (userModel != null) {
												userModel as UserModel
												// Null fields keep the previous text rather than
												// clearing it.
												userModel.userName?.let {
														includableFilledProfileNameTv.text = it
												}
												userModel.name?.let {
														includableFilledProfileSurnameTv.text = it
												}
												userModel.nickname?.let {
														includableFilledProfileNicknameTv.text = it
												}
												userModel.email?.let {
														includableFilledProfileMailTv.text = it
												}

												// Setting isChecked here also triggers any attached
												// check listener.
												includableFilledProfilePublishingSwitch.isChecked = userModel.isPublishingPhoto
										}
								}

				}

		}
}
