/*
 * Rx success consumer that ignores the user model and returns the router to the my-orders screen
 * via backTo.
 */
package app.auth.authorization

import app.auth.model2.UserModel
import app.navigation.Screens
import io.reactivex.rxjava3.functions.Consumer

class RouterConsumer(val viewModel: AuthorizationViewModel) : Consumer<UserModel> {
    override fun accept(userModel: UserModel) {
        viewModel.router.backTo(Screens.myOrdersScreen)
    }
}
