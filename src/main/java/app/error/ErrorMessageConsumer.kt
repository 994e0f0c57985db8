package app.error

/**
 * Handles a Throwable by putting its message into the view model's toast LiveData.
 */
class ErrorMessageConsumer<T>(val viewModel: ProfileViewModel, source: String) : t0.a.a.d.b<Throwable> {
    override fun accept(t: Throwable) {
        // setValue must run on the main thread; a null message is posted unchanged.
        viewModel.toastMessage.value = t.message
    }
}
