package app.hashtag.ui.action

/**
 * Shows the loader on every call; the argument is ignored.
 */
class LoadingConsumer<T>(private val viewModel: BriveLinSearchViewModel) : t0.a.a.d.b<T> {
    override fun accept(subscriber: T) {
        viewModel.showLoading()
    }
}
