/*
 * Handles each non-null URI by opening the content to read its EXIF data and showing the draggable
 * view with a scale animation. It then loads the URI into that view at low priority, with a
 * placeholder, a fixed-size transform, a square resize and a centre crop, and PhotoLoadCallback
 * runs when it finishes. A null URI or a missing binding does nothing. An IOException while
 * opening is only printed.
 */
package app.editor.switcher

import android.net.Uri
import android.view.Gravity
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import app.bitmap.FixedSizeTransformation
import app.views.showWithScaleAnimation
import com.squareup.picasso.Picasso
import com.zenvano.R
import java.io.IOException
import kotlin.math.sqrt

class PhotoLoadObserver(private val fragment: EditorSwitchFragment) : Observer<Uri?> {
    override fun onChanged(uri: Uri?) {
        uri?.let { uri ->
            fragment.apply {
                // sqrt(1280 × 1125) = sqrt(1,440,000) = 1200 exactly, so the request targets a
                // 1200 × 1200 square.
                val targetResolution = Math.ceil(sqrt(1280.0 * 1125.0)).toInt()

                try {
                    val binding = binding ?: return
                    // ExifInterface reads the stream in its constructor, so the stream can close
                    // when use returns, after the request is queued.
                    context?.contentResolver?.openInputStream(uri)?.use { input ->
                        val exif = ExifInterface(input)

                        binding.fragmentEditorSwitchDraggableView.run {
                            showWithScaleAnimation()
                            val request = Picasso.get().load(uri)
                            request.priority(Picasso.Priority.LOW)
                            request.placeholder(R.drawable.bg_placeholder)
                            request.transform(FixedSizeTransformation(1600, 900, exif))
                            request.resize(targetResolution, targetResolution)
                            // center crop with Gravity.CENTER
                            request.centerCrop(Gravity.CENTER)
                            request.into(this, PhotoLoadCallback(
                                binding = binding,
                                fragment = this@apply,
                                uri = uri,
                                targetResolution = targetResolution
                            ))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
