/*
 * Rx consumer that ignores its value and shows the view model's loading indicator.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer<T : Any>(private val viewModel: BriveLinSearchViewModel) : Consumer<T> {
    override fun accept(subscriber: T) {
        viewModel.showLoading()
    }
}
