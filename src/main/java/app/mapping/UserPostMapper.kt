/*
 * Maps a UserResponse to a UserModel through RxUtils and also publishes the result to the
 * repository's userLiveData.
 */
package app.mapping

import app.api.model.UserResponse
import app.auth.model2.UserModel
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

class UserPostMapper(private val repository: LoginRepository) : Function<UserResponse, UserModel> {
    /**
     * postValue works from any thread, so the LiveData updates later on the main thread, after the
     * mapped model has already been returned downstream.
     */
    override fun apply(t: UserResponse): UserModel = RxUtils.mapUserResponse(t).also {
        repository.userLiveData.postValue(it)
    }
}
