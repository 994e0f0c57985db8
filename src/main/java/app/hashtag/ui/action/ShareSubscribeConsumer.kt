/*
 * Calls the view model's showLoading when it receives a Disposable, without using the Disposable.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShareSubscribeConsumer(
    private val viewModel: BriveLinSearchViewModel
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        viewModel.showLoading()
    }
}
