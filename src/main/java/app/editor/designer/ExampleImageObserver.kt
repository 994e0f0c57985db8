/*
 * Shows the picked photo in the closeIcon view once the view model's photoUri changes. The stream
 * is opened only to read EXIF data for the transformation, while Picasso loads the image again
 * from the uri itself.
 */
package app.editor.designer

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import app.bitmap.MaxSizeTransformation
import com.squareup.picasso.Picasso
import java.io.IOException

class ExampleImageObserver(private val fragment: EditorDesignerFragment) : Observer<Uri?> {

    override fun onChanged(uri: Uri?) {
        // A null uri or a missing context, for example after detaching, leaves the view unchanged.
        uri?.let { nonNullUri ->
            try {
                // The stream is closed by use after the Picasso request has been built.
                fragment.context?.contentResolver?.openInputStream(nonNullUri)?.use { inputStream ->
                    inputStream?.let { nonNullInputStream ->
                        // Load the photo with a transformation built from its EXIF data
                        val exifInterface = ExifInterface(nonNullInputStream)
                        Picasso.get().load(nonNullUri)
                            .transform(MaxSizeTransformation(exifInterface))
                            .into(fragment.binding?.closeIcon, PhotoLoadCallback(fragment, nonNullUri))
                    }
                }
            } catch (e: IOException) {
                // A failure to open the stream or read EXIF is only logged, and no image is
                // loaded.
                e.printStackTrace()
            }
        }
    }
}
