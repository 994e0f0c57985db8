/*
 * Takes the user emitted by the user update in PurchaseViewModel and posts its coin count to the
 * coinsCount LiveData.
 */
package app.auth.rx

import app.auth.model2.UserModel
import io.reactivex.rxjava3.functions.Consumer

internal class CoinsCountConsumer(private val viewModel: PurchaseViewModel) :
    Consumer<Any> {
    override fun accept(u: Any) {
        val coinsCount = (u as UserModel).coinsCount
        viewModel.coinsCount.postValue(coinsCount)
    }
}
