/*
 * Shows the search view model's loading state, ignoring the value it receives.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Consumer

class FavoriteSubscribeConsumer constructor(private val viewModel: BriveLinSearchViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				viewModel.showLoading()
		}
}
