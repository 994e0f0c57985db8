/*
 * Loads the published photo into the fragment's photo view whenever the observed path changes,
 * ignoring null paths and a missing binding.
 */
package app.di.data

import androidx.lifecycle.Observer
import com.squareup.picasso.Picasso

class PhotoUrlObserver(
    private val fragment: PublishFragment
) : Observer<String?> {

    override fun onChanged(imageUrl: String?) {
        imageUrl?.let {
            fragment.binding?.photo?.let { photoView ->
                val absolutePictureUrl = app.reactive.RxUtils.baseUrl.removeSuffix("/") + it
                Picasso.get()
                    .load(absolutePictureUrl)
                    .into(photoView, null)
            }
        }
    }
}
