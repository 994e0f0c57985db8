package app.interactor

import io.reactivex.rxjava3.functions.Function

class ServicesUpdater(private val interactor: PhotoInteractor): Function<List<AlbumModel>, List<AlbumModel>> {
    /**
     * Replaces albumEntries with the emitted list and passes it on unchanged.
     */
    override fun apply(t: List<AlbumModel>): List<AlbumModel> {
        interactor.state.albumEntries.clear()
        interactor.state.albumEntries.addAll(t)
        return t
    }

}
