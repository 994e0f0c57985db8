/*
 * Builds photo albums from MediaStore images and publishes them as an AlbumAdapter for the
 * fragment. loadAlbums uses the repository's cachedList only as a trigger and ignores its value.
 * It reads bucket names, builds one album per distinct name behind an all-photos album at index 0,
 * and fills every album from a second query. A result equal to albums is dropped; a changed one
 * replaces albums, the cache and albumsLiveData together. Album clicks come back through
 * onAlbumClick, which indexes that same albums list.
 */
package app.album.selector

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.albums.adapter.AlbumAdapter
import app.albums.adapter.AlbumDateComparator
import app.albums.adapter.GalleryAlbum
import app.interactor.PhotoInteractor
import app.interactor.UserInteractor
import app.navigation.PhotoGalleryFactory
import app.navigation.Screens
import com.zenvano.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import app.reactive.schedulers.Schedulers
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ui.base.BaseViewModel
import java.util.Collections

class AlbumSelectorViewModel(
    application: Application,
    private val photoProcessingInteractor: PhotoInteractor,
    private val userInteractor: UserInteractor,
    val router: Router,
) : BaseViewModel(application), AlbumAdapter.OnAlbumClickListener {

    /**
     * Last published list, kept so a reload can be compared with it. Null forces the next load to
     * publish.
     */
    var albums: ArrayList<GalleryAlbum>? = null
    /**
     * Starts as null, which AlbumsObserver ignores, so nothing is shown until a first load
     * publishes.
     */
    val albumsLiveData: MutableLiveData<AlbumAdapter?> = MutableLiveData(null)

    override fun onAlbumClick(position: Int) {
        albums?.also {
            // Positions index albums, the list the current adapter was built from. While albums is
            // null after a refresh, clicks do nothing.
            router.navigateTo(FragmentScreen("AlbumSelectorFragment", fragmentCreator = PhotoGalleryFactory(it[position].uris)))
        }
    }

    fun loadAlbums() {
        // The subscription goes into compositeDisposable so BaseViewModel can dispose it. The
        // consumer runs on the main thread, which the albumsLiveData.value assignment needs, and
        // the MediaStore queries inside it run there too.
        addDisposable(
            compositeDisposable,
            photoProcessingInteractor.photoProcessingRepository.cachedList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { _ ->
                        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        // First pass: one bucket name per image row, duplicates included.
                        ArrayList<String?>().also { array ->
                            getApplication<Application>().contentResolver.query(
                                uri,
                                arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                                null,
                                null,
                                null
                            ).also {
                                // A null cursor leaves the list empty, so only the all-photos
                                // album is built.
                                while (it != null && it.moveToNext()) {
                                    array.add(it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)))
                                }
                                it?.close()
                            }
                        }.let {
                            // Keeps the first occurrence of each name in row order, for example
                            // Camera, Screenshots, Camera becomes Camera, Screenshots. A null name
                            // is kept at most once.
                            ArrayList<String?>().apply {
                                it.forEach { el ->
                                    if (!contains(el)) {
                                        add(el)
                                    }
                                }
                            }
                        }.also { array ->
                            getApplication<Application>().contentResolver.query(
                                uri,
                                arrayOf(
                                    MediaStore.Images.Media.BUCKET_ID,
                                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                                    MediaStore.Images.Media.DATE_MODIFIED,
                                    MediaStore.Images.Media._ID
                                ),
                                null,
                                null,
                                null
                            ).also { cursor ->
                                ArrayList<GalleryAlbum>().apply {
                                    val allPhotos =
                                        getApplication<Application>().getString(R.string.string_all_photos_album)
                                    // Adding the all-photos album first fixes it at index 0, which
                                    // the loop and the sort below rely on.
                                    this.add(GalleryAlbum(allPhotos))
                                    array.forEach {
                                        // A null bucket name becomes an album called Unknown,
                                        // matching the fallback used for rows below.
                                        this.add(GalleryAlbum(it ?: "Unknown"))
                                    }
                                }.also { localGallery ->
                                    cursor?.also { c ->
                                        if (c.moveToFirst()) {
                                            val albumIndex =
                                                c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                                            val photoIndex = c.getColumnIndex(MediaStore.Images.Media._ID)
                                            val dateIndex = c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)

                                            // The do-while after moveToFirst skips an empty cursor
                                            // and visits every row once.
                                            do {
                                                (c.getString(albumIndex) ?: "Unknown").also { albumName ->
                                                    (c.getString(photoIndex) ?: "").also { photoId ->
                                                        // Only the first album with a matching name receives the photo
                                                        localGallery.indexOfFirst { it.albumName == albumName }
                                                            .takeIf { it >= 0 }
                                                            ?.also { index ->
                                                                (c.getString(dateIndex) ?: "0").toLong().also { date ->
                                                                    localGallery[0].addImage(photoId, date)
                                                                    // Every matched photo also goes to the all-photos
                                                                    // album, so index 0 gathers photos from all named
                                                                    // albums. A missing date string counts as 0.
                                                                    localGallery[index].addImage(photoId, date)
                                                                }
                                                            }
                                                    }
                                                }
                                            } while (c.moveToNext())
                                        }
                                    }
                                    // Only the all-photos album is re-sorted here. A single entry
                                    // needs no sort.
                                    localGallery[0].also { allGalleryAlbum ->
                                        if (allGalleryAlbum.dates.size > 1) {
                                            val comparator = AlbumDateComparator<Pair<Uri, Long>>(allGalleryAlbum)
                                            Collections.sort(allGalleryAlbum.dates, comparator)
                                        }
                                        // uris is rebuilt from the sorted dates, so its order
                                        // follows the comparator's order.
                                        allGalleryAlbum.uris.apply {
                                            clear()
                                            addAll(allGalleryAlbum.dates.map { it.first })
                                        }
                                    }
                                    // The cursor is closed before the early return below, so both
                                    // paths release it.
                                    cursor?.close()

                                    // While albums is null this comparison is false, so the first
                                    // load and any load after a refresh always publish.
                                    var equals = localGallery.size == albums?.size

                                    localGallery.forEachIndexed { index, gal ->
                                        val previous = albums?.getOrNull(index)
                                        // Albums are compared at the same position, by
                                        // GalleryAlbum equality and URI count. Then each URI is
                                        // compared as a string, so a reordered album also counts
                                        // as changed.
                                        if (gal == previous && gal.uris.size == previous?.uris?.size) {
                                            run compare@{
                                                gal.uris.forEachIndexed { uriIndex, uri ->
                                                    if (uri.toString() != previous?.uris?.getOrNull(uriIndex).toString()) {
                                                        equals = false
                                                        // Leaves only this album's URI scan; the later
                                                        // albums are still checked.
                                                        return@compare
                                                    }
                                                }
                                            }
                                        } else {
                                            equals = false
                                        }
                                    }

                                    if (equals) {
                                        // Returning from the localGallery lambda skips all three
                                        // updates below, so the adapter in the fragment stays as
                                        // it is.
                                        return@also
                                    }

                                    albums = localGallery
                                    // The repository now holds the newest list, so the next
                                    // subscription emits it at once.
                                    photoProcessingInteractor.photoProcessingRepository.cachedList = Single.just(localGallery)
                                    // A new adapter is created on every change, with this view
                                    // model as its click listener.
                                    albumsLiveData.value = AlbumAdapter(localGallery, this@AlbumSelectorViewModel)
                                }
                            }
                        }
                    },
                    Consumer { toastMessage.value = it.message }
                )
        )
    }

    fun navigateToGallery() {
        // Authorized users go to the orders screen. Everyone else goes through router.newRootChain with both
        // screens.
        if (userInteractor.isAuthorized()) router.navigateTo(Screens.myOrdersScreen)
        else router.newRootChain(Screens.myOrdersScreen, Screens.profileScreen)
    }
}
