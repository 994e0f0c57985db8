package app.editor.switcher

class PhotoPathConsumer(
    private val fragment: EditorSwitchFragment
) : t0.a.a.d.b<String> {
    /**
     * Overwrites any earlier path with the newest saved file.
     */
    override fun accept(photoPath: String) {
        fragment.viewModel.photoProcessingInteractor.photoPath = photoPath
    }
}
