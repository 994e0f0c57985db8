package app.mapping

import app.api.model.SetProfileResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Copies the name and last name into the current user.
 */
class NameUpdateMapper(private val viewModel: LoginRepository) : Function<Any, Any> {

    override fun apply(response: Any): Any {
        val profile = (response as SetProfileResponse).profile
        // When no user is loaded, nothing changes and the response itself is passed on.
        viewModel.userLiveData.value?.apply {
            name = profile.name
            surname = profile.lastName
            // The change is mutated in place and the post is delivered asynchronously.
            viewModel.userLiveData.postValue(this)
        }
        return viewModel.userLiveData.value ?: response
    }
}
