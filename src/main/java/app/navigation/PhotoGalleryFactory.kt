/*
 * Creates an AlbumPhotosFragment whose arguments carry the given image Uris as strings under
 * "images", since the bundle stores them as a string array; list order is kept.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.photos.view.AlbumPhotosFragment
import com.github.terrakok.cicerone.androidx.Creator

class PhotoGalleryFactory(private val images: List<Uri>) : Creator<FragmentFactory, Fragment> {

    override fun create(fragmentFactory: FragmentFactory) = AlbumPhotosFragment().apply {
        arguments = Bundle().apply {
            putStringArray("images", images.map(Uri::toString).toTypedArray())
        }
    }
}
