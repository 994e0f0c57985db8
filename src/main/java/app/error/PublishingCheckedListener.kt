/*
 * Saves the photo-publishing switch to the server each time it changes. It builds a profile
 * request with the flag as 1 or 0 and sends it with the access token. It maps the response through
 * PublishPhotoUpdateMapper with the user repository and shows loading until the call ends.
 */
package app.error

import android.widget.CompoundButton
import app.api.model.ProfileInfoRequest
import app.mapping.PublishPhotoUpdateMapper
import app.reactive.RxUtils.getRetrofitInstance
import com.zenvano.clean.presentation.profile.general.ProfileFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers

class PublishingCheckedListener constructor(
		private val fragment: ProfileFragment
) : CompoundButton.OnCheckedChangeListener {

		override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
				with(fragment.viewModel) {
						val userRepository = userInteractor.userRepository
						val token = userInteractor.getAccessToken()
						// Sends the publishing flag as 1 or 0; the other request fields keep their defaults.
						val request = ProfileInfoRequest(
								isPublishPhoto = if (isChecked) {
										1
								} else {
										0
								}
						)
						val updateUser = getRetrofitInstance()
								.setProfile(token, request)
								.map(PublishPhotoUpdateMapper(userRepository))
						// subscribeOn acts on the upstream wherever it is placed, so the request
						// still runs on the IO thread even though observeOn comes first;
						// doOnSubscribe and doFinally come after observeOn. Success needs no
						// handling, and errors become a toast.
						disposables + updateUser
								.observeOn(AndroidSchedulers.mainThread())
								.subscribeOn(Schedulers.io())
								.doOnSubscribe(UserDoneConsumerVm(this))
								.doFinally(UserCompleteActionVm(this))
								.subscribe(NoOpUserConsumer, ProfileErrorConsumer(this))
				}
		}

}
