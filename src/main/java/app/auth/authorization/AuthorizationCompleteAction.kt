/*
 * Rx completion action that hides the authorization view model's loading indicator.
 */
package app.auth.authorization

import io.reactivex.rxjava3.functions.Action

class AuthorizationCompleteAction(val viewModel: AuthorizationViewModel) : Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
