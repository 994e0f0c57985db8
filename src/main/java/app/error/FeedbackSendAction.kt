/*
 * Sends feedback text for the signed-in user. It first closes the dialog. Then, only when the view
 * model holds a user with an email, it posts the email and comment with the access token on an IO
 * thread and handles the result on the main thread.
 */
package app.error

import app.api.model.SendFeedbackRequest
import app.reactive.RxUtils.getRetrofitInstance
import com.zenvano.clean.presentation.profile.general.ProfileFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers

class FeedbackSendAction constructor(
		private val fragment: ProfileFragment
) : (String) -> Unit {
		override fun invoke(comment: String) {
				fragment.dialog?.dismiss()
				with(fragment.viewModel) {
						// With no user or no email, nothing is sent and the typed comment is lost.
						user.value?.let {
								userModel ->
								userModel.email?.let { email ->
										val accessToken = userInteractor.getAccessToken()
										// The subscription is added to the view model's
										// disposables. On success a toast is shown, and errors go
										// to ErrorMessageConsumer.
										disposables + getRetrofitInstance()
												.submitCallback(
														accessToken,
														SendFeedbackRequest(email, comment)
												)
												.subscribeOn(Schedulers.io())
												.observeOn(AndroidSchedulers.mainThread())
												.subscribe(
														FeedbackSuccessAction(this, comment),
														ErrorMessageConsumer<Unit>(this, comment)
												)
								}
						}
				}

		}
}
