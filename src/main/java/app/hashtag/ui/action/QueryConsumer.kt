/*
 * Forwards each query string it receives to the view model's searchTags.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Consumer

class QueryConsumer(
    private val viewModel: BriveLinSearchViewModel
) : Consumer<String> {

    override fun accept(t: String) = viewModel.searchTags(t)
}
