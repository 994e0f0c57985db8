/*
 * Maps a user response to UserModel, posts it to the repository's userLiveData and returns that
 * same instance downstream.
 */
package app.mapping

import app.api.model.UserResponse
import app.auth.model2.UserModel
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

class ProfileLiveDataPoster(private val viewModel: LoginRepository) : Function<UserResponse, UserModel> {

    override fun apply(response: UserResponse): UserModel {
        return RxUtils.mapUserResponse(response).apply {
            viewModel.userLiveData.postValue(this)
        }
    }
}
