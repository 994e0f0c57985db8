/*
 * Shows gallery albums in a RecyclerView, each row with the album name and a cover taken from the
 * album's last image URI. Binding first cancels any pending cover load for the row and clears its
 * image. It then reads EXIF data from the image's stream and passes it to a Picasso request that
 * is resized and center-cropped into the rounded image view. Each position plays a scale-in
 * animation only on its first bind, and a click reports the row's position to the supplied
 * listener.
 */
package app.albums.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.FixedSizeTransformation
import app.ui.binding.ItemAlbumBinding
import com.zenvano.R
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.sqrt
import com.squareup.picasso.Picasso

class AlbumAdapter(
    private val galleryAlbums: List<GalleryAlbum>,
    private val listener: OnAlbumClickListener,
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {
    /**
     * Positions that have already animated, so a rebind or scrolling back to a row does not replay
     * the scale-in.
     */
    private val animatedPositions = arrayListOf<Int>()

    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false)
        return AlbumViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: AlbumViewHolder,
        position: Int,
    ) {
        if (!animatedPositions.contains(position)) {
            animatedPositions.add(position)
            // Scale the item in from its center the first time it is shown
            val animation = ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 300L
            holder.itemView.startAnimation(animation)
        }

        val album = galleryAlbums[position]
        val binding = ItemAlbumBinding.bind(holder.itemView)
        binding.itemAlbumTitleTv.text = album.albumName
        // A recycled row drops the cover of the album it showed before.
        Picasso.get().cancelRequest(binding.itemAlbumRoundedImg)
        binding.itemAlbumRoundedImg.setImageDrawable(null)
        // An album with no URIs keeps the cleared, empty cover.
        album.getLatestUri()?.let {
            try {
                val maxPixels = 800 * 600
                // Square side whose area matches 800x600: sqrt(480000) ≈ 692.8, rounded up to 693.
                val sizeSide = ceil(sqrt(maxPixels.toDouble())).toInt()

                // The stream is used only to read EXIF; Picasso loads the image from the URI
                // itself. A null stream or an IOException leaves the cover cleared.
                holder.itemView.context.contentResolver.openInputStream(it)?.use { inputStream ->
                    val exif = ExifInterface(inputStream)

                    // Load the latest album photo into the cover image with the fixed size transformation
                    val request = Picasso.get().load(album.getLatestUri())
                    request.transform(FixedSizeTransformation(800, 600, exif))
                    request.resize(sizeSide, sizeSide)
                    request.centerCrop()
                    request.into(binding.itemAlbumRoundedImg, null)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        // Reports the position this row was bound at.
        holder.itemView.setOnClickListener { listener.onAlbumClick(position) }
    }

    override fun getItemCount() = galleryAlbums.size


    interface OnAlbumClickListener {
        fun onAlbumClick(position: Int)
    }
}
