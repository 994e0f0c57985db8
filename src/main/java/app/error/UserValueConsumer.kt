/*
 * Stores the loaded user in the view model; a value that is not a UserModel fails the cast.
 */
package app.error

import app.auth.model2.UserModel
import io.reactivex.rxjava3.functions.Consumer

class UserValueConsumer constructor(private val viewModel: ProfileViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				viewModel.user.value = t as UserModel
		}
}
