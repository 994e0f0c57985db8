/*
 * Sets isPublishingPhoto on the user held in userLiveData from the profile's isPublishPhoto flag,
 * where only 1 means true, and returns that user.
 */
package app.mapping

import app.api.model.SetProfileResponse
import io.reactivex.rxjava3.functions.Function

class PublishPhotoUpdateMapper(private val viewModel: LoginRepository) : Function<Any, Any> {

    override fun apply(response: Any): Any {
        val profile = (response as SetProfileResponse).profile
        viewModel.userLiveData.value?.apply {
            isPublishingPhoto = profile.isPublishPhoto == 1
        }
        return viewModel.userLiveData.value!!
    }
}
