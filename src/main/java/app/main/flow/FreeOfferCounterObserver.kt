/*
 * For each emitted user, reads the freeOfferCounter preference (0 when missing) and stores it one
 * lower; a stored 0 or negative value becomes 4 instead. Example: 3 is stored as 2, 1 as 0, and
 * then 0 as 4.
 */
package app.main.flow

import app.auth.model2.UserModel
import io.reactivex.rxjava3.functions.Consumer

class FreeOfferCounterObserver(private val viewModel: MainViewModel) : Consumer<UserModel> {

    override fun accept(user: UserModel) {
        val key = "freeOfferCounter"
        val currentValue = viewModel.purchasesInteractor.userPreferences.preferences.getInt(key, 0)
        // The counter starts over at 4 once it has run down
        if (currentValue == 0) {
            viewModel.purchasesInteractor.setFreeOfferCounter(4)
        } else if (currentValue > 0) {
            viewModel.purchasesInteractor.setFreeOfferCounter(currentValue-1)
        } else {
            viewModel.purchasesInteractor.setFreeOfferCounter(4)
        }
    }
}
