package app.mapping

import app.api.model.SetProfileResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Copies only the nickname into the current user.
 */
class NicknameUpdateMapper(private val viewModel: LoginRepository) : Function<Any, Any> {

    override fun apply(response: Any): Any {
        val profile = (response as SetProfileResponse).profile
        // When no user is loaded, nothing changes and the response itself is passed on.
        viewModel.userLiveData.value?.apply {
            nickname = profile.nickname
            // The object is mutated in place and then posted, so observers see the change later on
            // the main thread.
            viewModel.userLiveData.postValue(this)
        }
        return viewModel.userLiveData.value ?: response
    }
}
