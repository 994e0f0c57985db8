/*
 * Runs when the publish request is subscribed to, showing the view model's loading indicator.
 */
package app.di.data

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PublishAcceptConsumer(
    private val viewModel: PublishViewModel,
    private val tags: List<String>
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
