/*
 * RxJava completion callback that hides the registration view model's loading indicator.
 */
package app.di.usecase

import io.reactivex.rxjava3.functions.Action

class CompleteAction(private val viewModel: RegistrationViewModel): Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
