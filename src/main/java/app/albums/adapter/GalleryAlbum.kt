/*
 * Holds a named album's images as MediaStore external image URIs, each built by appending an image
 * string to EXTERNAL_CONTENT_URI; addImage also pairs each new URI with its date in dates.
 */
package app.albums.adapter

import android.net.Uri
import android.provider.MediaStore

data class GalleryAlbum(
    val albumName: String,
    val albumImages: ArrayList<String> = arrayListOf(),
) {
    val uris = ArrayList(albumImages.map {
        val uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        Uri.withAppendedPath(uri, "$it")
    })
    val dates = arrayListOf<Pair<Uri, Long>>()

    fun addImage(image: String, dateTaken: Long) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val imageUri = Uri.withAppendedPath(uri, "$image")
        uris.add(imageUri)
        dates.add(Pair(imageUri, dateTaken))
    }

    /**
     * Returns null when the album holds no URIs.
     */
    fun getLatestUri(): Uri? = if (uris.isNotEmpty()) uris.last() else null
}
