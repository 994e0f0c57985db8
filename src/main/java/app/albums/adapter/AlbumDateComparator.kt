/*
 * Orders items cast to Pair<Uri, Long>, such as GalleryAlbum.dates entries, ascending by their
 * Long second value.
 */
package app.albums.adapter

import android.net.Uri

class AlbumDateComparator<T>(val album: GalleryAlbum) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Pair<Uri,Long>).second,
            (b as Pair<Uri, Long>).second
        )
    }
}
