package app.mapping

import app.api.model.UserResponse
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the user response, posts the result to userLiveData, and also returns it.
 */
class ProfileLiveDataPoster(private val viewModel: LoginRepository) : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return RxUtils.mapUserResponse(response as UserResponse).apply {
            // postValue delivers on the main thread, so this may run on a background scheduler.
            viewModel.userLiveData.postValue(this)
        }
    }
}
