package app.hashtag.ui.action

/**
 * Hides the loader; used with LoadingConsumer on the categories load.
 */
class HideLoadingAction(private val viewModel: BriveLinSearchViewModel) : t0.a.a.d.a {
    override fun run() {
        viewModel.hideLoading()
    }
}
