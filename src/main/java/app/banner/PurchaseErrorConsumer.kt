/*
 * Shows a loading failure by writing the throwable's message, which may be null, to toastMessage.
 */
package app.banner

import io.reactivex.rxjava3.functions.Consumer

class PurchaseErrorConsumer(private val viewModel: BannerViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.toastMessage.value = throwable.message
    }
}
