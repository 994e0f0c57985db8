/*
 * Shows a feed of posts as cards, each with a before/after photo pair split by a draggable slider,
 * a favorite toggle, tags, a share button and a popup menu. Lists go through submitPhotos into an
 * AsyncListDiffer, which matches rows by feedId, and onBindViewHolder hands each post to
 * PhotoViewHolder.bind, which wires the views and starts two Picasso loads. Each load stores its
 * bitmap on the holder, and only once both are set is the shimmer hidden and the image faded in.
 * Detaching a row cancels its loads and clears the images, and reattaching rebinds when a load was
 * cut short. Menu, share, slider and favorite actions reach the caller through Listener.
 */
package brivelin.ui

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.zenvano.R
import com.zenvano.customViews.beforeAfterView.BeforeAfterImageView
import com.zenvano.customViews.beforeAfterView.DeviderLineView
import com.zenvano.customViews.beforeAfterView.SliderView
import app.bitmap.ScaleBitmapTransform
import ui.extensions.fadeIn
import app.onboarding.paging.IdCache
import app.brivelin.model.OrderService
import app.brivelin.model.BriveLinModel
import app.ui.binding.ShimmerBeforeAfterBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class BriveLinAdapter (
    private val listener: Listener
) : RecyclerView.Adapter<BriveLinAdapter.PhotoViewHolder>() {

    /**
     * Receives every user action from the rows; onLike gets a callback that the row runs to flip
     * the post's favorite flag and icon, and nothing flips if it is never called.
     */
    interface Listener {
        fun onLike(feedId: Long, callback: () -> Unit)
        fun onSliderTouch(isTouching: Boolean)
        fun onRemovePublication(photo: BriveLinModel)

        /**
         * Gets null when the after photo has not loaded.
         */
        fun onSaveImage(afterBitmap: Bitmap?)

        /**
         * Called only with a loaded after photo.
         */
        fun onShare(orderServices: List<OrderService>, orderComment: String?, bitmap: Bitmap)
    }

    /**
     * Held between attach and detach so binding can reach the shared recycled view pool; null
     * otherwise.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Diffs each new list off the main thread and dispatches the resulting inserts, removals,
     * moves and changes to this adapter.
     */
    private val differ = AsyncListDiffer(
        this,
        diffCallback
    )

    fun submitPhotos(data: List<BriveLinModel>) {
        // A copy is submitted because AsyncListDiffer ignores a list that is the same instance as
        // its current one, so a caller reusing one mutable list would otherwise never see updates.
        differ.submitList(data.toList())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, so there is a single view type.
        return VIEW_TYPE_PHOTO
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo_feed, parent, false)

        return PhotoViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: PhotoViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row put back without a rebind (from the view cache) loads again the photos that its
        // detach cancelled.
        if (holder.reload) holder.photo?.let { holder.bind(it) }
        // The requesters let the image view fetch the holder's bitmaps again when it asks; each
        // answers only once that photo has loaded, otherwise nothing is set.
        holder.binding?.beforeAfterImage?.apply {
            setBeforePhotoRequester {
                holder.beforeBitmap?.let { setBeforeImage(it, true) }
            }
            setAfterPhotoRequester {
                holder.afterBitmap?.let { setAfterImage(it, true) }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: PhotoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any running fade-in and the shimmer while the row is off screen.
        holder.animator?.cancel()
        holder.binding?.shimmerLayout?.hideShimmer()
        // Drops the image view's bitmaps and clears its disposables; the holder keeps its own
        // copies, which the requesters above hand back on reattach.
        holder.binding?.beforeAfterImage?.apply {
            beforeImage = null
            afterImage = null
            disposables.clear()
            invalidate()
        }
        // Cancelling stops a late load from landing in a row that may be rebound to another post.
        Picasso.get().cancelRequest(holder.beforeTarget)
        Picasso.get().cancelRequest(holder.afterTarget)
        // If either photo was still loading, its request was just cancelled, so the next attach
        // must rebind; with both loaded the stored bitmaps suffice.
        holder.reload = holder.beforeBitmap == null || holder.afterBitmap == null
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        if (position % 5 == 0) {
            recyclerView?.recycledViewPool?.clear()
        }
        val photo = differ.currentList[position]
        holder.bind(photo)
    }

    /**
     * Keeps the bound post, its two loaded bitmaps and the view binding, and acts as its own
     * slider and popup menu listener.
     */
    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        SliderView.SliderDragListener,
        PopupMenu.OnMenuItemClickListener {
        var binding: ShimmerBeforeAfterBinding? = null

        var photo: BriveLinModel? = null

        /**
         * The fade-in from the latest reveal, kept so detach can cancel it.
         */
        var animator: ValueAnimator? = null

        /**
         * Null until Picasso delivers each photo; share, save and the reveal wait on them.
         */
        var beforeBitmap: Bitmap? = null
        var afterBitmap: Bitmap? = null

        /**
         * Set when the row left the window before both photos had loaded.
         */
        var reload = false

        /**
         * Lets the listener classes outside the adapter reach its Listener.
         */
        val listener: Listener
            get() = this@BriveLinAdapter.listener

        // Fails with the resource name when the layout lacks a required view.
        private fun <T : View> findRequiredView(id: Int): T =
            itemView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        fun bind(photo: BriveLinModel) {
            this.photo = photo
            // A recycled holder drops the previous post's bitmaps, so share and save wait for
            // this post's own.
            beforeBitmap = null
            afterBitmap = null
            // Cleared because a full bind starts both loads over.
            reload = false
            // The binding is looked up again on every bind, and a missing view throws at once.
            binding = itemView.run {
                ShimmerBeforeAfterBinding(
                    this as MaterialCardView,
                    findRequiredView<BeforeAfterImageView>(R.id.itemBriveLinBeforeAfterImageView),
                    findRequiredView<DeviderLineView>(R.id.itemBriveLinBottomLine),
                    findRequiredView<MaterialButton>(R.id.itemBriveLinCopyWorkBtn),
                    findRequiredView<ImageView>(R.id.itemBriveLinFavoriteImg),
                    findRequiredView<ImageView>(R.id.itemBriveLinMenuImg),
                    findRequiredView<TextView>(R.id.itemBriveLinNicknamePublisherTv),
                    findRequiredView<ShimmerFrameLayout>(R.id.itemBriveLinShimmerImageView),
                    findRequiredView<SliderView>(R.id.itemBriveLinSliderView),
                    findRequiredView<RecyclerView>(R.id.itemBriveLinTagsRecyclerView),
                    findRequiredView<DeviderLineView>(R.id.itemBriveLinTopLine),
                    findRequiredView<TextView>(R.id.itemBriveLinViewsLabelTv),
                    findRequiredView<TextView>(R.id.itemBriveLinViewsTv)
                )
            }

            binding?.menu?.setOnClickListener(MenuClickListener(this))

            // Restarts the loading shimmer unless it is already showing.
            binding?.shimmerLayout?.let {
                if(!it.isShimmerVisible) {
                    it.showShimmer(true)
                }
            }

            // Kept faint while loading; the reveal fades it in once both photos are in.
            binding?.beforeAfterImage?.alpha = 0.1f

            startRevealAnimation()

            binding?.titleText?.text = photo.clientProfile?.nickName
            binding?.subtitleText?.text = photo.viewCount.toString()

            if (photo.isFavorite) {
                binding?.firstImage?.setImageResource(R.drawable.ic_favorite_selected)
            } else {
                binding?.firstImage?.setImageResource(R.drawable.ic_favorite_unselected)
            }

            binding?.firstImage?.setOnClickListener(FavoriteClickListener(photo))

            // Tags flow and wrap across lines; a new TagAdapter is set on each bind for this
            // post's tags.
            binding?.recyclerList?.let {
                val layoutManager = FlexboxLayoutManager(it.context)
                it.layoutManager = layoutManager
                it.adapter = TagAdapter(photo.tags)
            }

            // Model paths are relative to the app's server, so its address is prepended.
            val beforePhotoUrl = app.reactive.RxUtils.baseUrl.removeSuffix("/") + photo.photoBefore
            // A base ending in a slash and a path starting with one thus join with a single slash.
            val afterPhotoUrl = app.reactive.RxUtils.baseUrl.removeSuffix("/") + photo.photoAfter

            // The loads go into the holder's Target fields rather than local objects, because
            // Picasso keeps only a weak reference to a Target and a local one could be collected
            // before delivery.
            with(Picasso.get().load(beforePhotoUrl)) {
                transform(ScaleBitmapTransform())
                into(beforeTarget)
            }

            with(Picasso.get().load(afterPhotoUrl)) {
                transform(ScaleBitmapTransform())
                into(afterTarget)
            }

            binding?.actionButton?.setOnClickListener(ShareClickListener(this, photo))

            // The touch listener forwards events to the slider and reports touch state, while drag
            // positions come back through onDragged.
            binding?.slider?.apply {
                setOnTouchListener(SliderTouchListener(this, this@PhotoViewHolder))
                setSliderListener(this@PhotoViewHolder)
            }

            // Marks the post as loaded in the shared id cache unless it is already recorded as
            // loaded or pending.
            if (!IdCache.loadedIds.contains(photo.feedId) && !IdCache.pendingIds.contains(photo.feedId)) {
                IdCache.loadedIds.add(photo.feedId)
            }
        }

        /**
         * Each target stores its bitmap and then asks for the reveal, so whichever photo arrives
         * second triggers it.
         */
        val beforeTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                beforeBitmap = bitmap
                binding?.beforeAfterImage?.apply {
                    setBeforeImage(bitmap, true)
                }
                startRevealAnimation()
            }
            override fun onPrepareLoad(errorDrawable: Drawable?) {}
            // A failed load leaves its bitmap null, so the shimmer stays, and for the after photo
            // share and save get nothing.
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        }

        val afterTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                binding?.beforeAfterImage?.apply {
                    setAfterImage(bitmap, true)
                }
                afterBitmap = bitmap
                startRevealAnimation()
            }
            override fun onPrepareLoad(errorDrawable: Drawable?) {}
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        }

        /**
         * Called after each load; the first of the two finds one bitmap missing and does nothing.
         */
        private fun startRevealAnimation() {
            if (beforeBitmap != null && afterBitmap != null) {
                binding?.shimmerLayout?.hideShimmer()
                animator = binding?.beforeAfterImage?.fadeIn(500)
            }
        }

        override fun onDragFinished() {
        }

        /**
         * A slider position of 50 moves both divider lines to 50 and sets the image split to 0.5,
         * since setPercent takes the position divided by 100.
         */
        override fun onDragged(position: Float) {
            binding?.bottomDivider?.setPosition(position)
            binding?.topDivider?.setPosition(position)
            binding?.beforeAfterImage?.setPercent(position / 100)
        }

        /**
         * Returns true for every item, so the menu treats each click as handled; removal sends the
         * bound post, save sends the after photo or null.
         */
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {

            when (menuItem.itemId) {
                R.id.saveImage -> {
                    listener.onSaveImage(afterBitmap)
                }
                R.id.removePublication -> {
                    photo?.let { listener.onRemovePublication(it) }
                }
            }
            return true
        }

        /**
         * Captures the post it was made for; the flag and icon change only inside the onLike
         * callback, so a tap alone flips nothing.
         */
        inner class FavoriteClickListener(
            private val photo: BriveLinModel
        ) : View.OnClickListener {

            override fun onClick(v: View?) {
                listener.onLike(photo.feedId) {
                    photo.isFavorite = !photo.isFavorite

                    binding?.firstImage?.let { imageView ->
                        if (photo.isFavorite) {
                            imageView.setImageResource(R.drawable.ic_favorite_selected)
                        } else {
                            imageView.setImageResource(R.drawable.ic_favorite_unselected)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE_PHOTO = 1

        /**
         * Rows are the same post when feedId matches; contents count as changed whenever the
         * toString text differs, so only fields included in toString cause a rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BriveLinModel>() {
            override fun areItemsTheSame(
                oldItem: BriveLinModel,
                newItem: BriveLinModel
            ): Boolean {
                return oldItem.feedId == newItem.feedId
            }

            override fun areContentsTheSame(
                oldItem: BriveLinModel,
                newItem: BriveLinModel
            ): Boolean {
                return oldItem.toString() == newItem.toString()
            }
        }
    }
}
