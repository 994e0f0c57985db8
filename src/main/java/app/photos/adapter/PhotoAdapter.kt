/*
 * Lists photo URIs in a RecyclerView, loading each into its image view with Picasso and reporting
 * taps to a listener. Each bind opens the photo's stream to read EXIF data, passes it to the fixed
 * size transformation, and requests a center-cropped square, with a placeholder shown while the
 * image loads.
 */
package app.photos.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.FixedSizeTransformation
import app.ui.binding.ItemPhotoBinding
import com.zenvano.R
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.sqrt
import com.squareup.picasso.Picasso

class PhotoAdapter(
    private val photos: List<Uri>,
    private val listener: OnPhotoClickListener,
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int,
    ) {
        // Indexes by the holder's adapter position rather than by the position argument.
        val photoView = photos[holder.getAdapterPosition()]
        val binding = ItemPhotoBinding.bind(holder.itemView)
        val maxPixels = 640 * 480
        // sqrt(640*480) = sqrt(307200) ≈ 554.3, rounded up to 555 pixels per side.
        val sizeSide = ceil(sqrt(maxPixels.toDouble())).toInt()

        try {
            holder.itemView.context.contentResolver.openInputStream(photoView)?.use { inputStream ->
                val exif = ExifInterface(inputStream)

                // Load the photo into the item image with a placeholder and the fixed size transformation
                val request = Picasso.get().load(photoView)
                request.placeholder(R.drawable.bg_placeholder)
                request.transform(FixedSizeTransformation(640, 480, exif))
                request.resize(sizeSide, sizeSide)
                request.centerCrop()
                request.into(binding.itemPhotoImg, null)

                // The listener is attached only when the stream opened; a null stream or an
                // IOException leaves this bind with no new image request and no click handler.
                binding.itemPhotoImg.setOnClickListener {
                    listener.onPhotoSelected(photoView)
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun getItemCount() = photos.size

    interface OnPhotoClickListener {
        fun onPhotoSelected(uri: Uri)
    }
}
