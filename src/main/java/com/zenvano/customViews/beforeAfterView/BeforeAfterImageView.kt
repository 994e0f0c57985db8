/*
 * Draws a before/after comparison: the part of the before bitmap left of a split fraction and the
 * part of the after bitmap right of it, both centered vertically. When thumbnails are enabled,
 * each image is scaled to the measured size with ThumbnailUtils, off the main thread if the view
 * is already measured, otherwise synchronously in onDraw. The scaled flags prevent scaling twice.
 * A missing bitmap triggers its requester callback on each draw, and pending scaling is disposed
 * on detach.
 */
package com.zenvano.customViews.beforeAfterView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.view.View
import com.zenvano.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Single.fromCallable as SingleCallable
import io.reactivex.rxjava3.schedulers.Schedulers

class BeforeAfterImageView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Fraction of the width where the two images meet; 0.5 is the middle.
     */
    private var percent = 0.5f

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    var beforeImage: Bitmap? = null
    var afterImage: Bitmap? = null
    /**
     * Shared by both images, so the latest setter call decides whether onDraw scales either one.
     */
    private var thumbnailEnabled = true

    /**
     * Zero until onMeasure runs; drawing and background scaling both wait for non-zero sizes.
     */
    private var parentWidth = 0
    private var parentHeight = 0

    private var beforePhotoRequester: (() -> Unit)? = null
    private var afterPhotoRequester: (() -> Unit)? = null

    private var beforeDisposable: Disposable? = null
    private var afterDisposable: Disposable? = null
    val disposables = CompositeDisposable()


    /**
     * True once the current bitmap has been replaced by its thumbnail; reset by each setter so a
     * new image gets scaled.
     */
    private var beforeScaled = false
    private var afterScaled = false

    private val slider: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_slider)


    fun setBeforeImage(value: Bitmap, isThumbnailEnabled: Boolean) {
        beforeImage = value
        beforeScaled = false
        thumbnailEnabled = isThumbnailEnabled
        // Before measurement the target size is unknown, so scaling is left to onDraw.
        if (isThumbnailEnabled && parentWidth > 0 && parentHeight > 0) {
            // Cancels scaling of an earlier image so its result cannot replace the new one.
            beforeDisposable?.dispose()
            // Scale the image to the view size off the main thread
            beforeDisposable = SingleCallable { ThumbnailUtils.extractThumbnail(beforeImage!!, parentWidth, parentHeight) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { result ->
                        beforeImage = result
                        beforeScaled = true
                        invalidate()
                    }, BeforeImageErrorHandler)
            disposables.add(beforeDisposable!!)
        } else {
            invalidate()
        }
    }

    fun setAfterImage(value: Bitmap, isThumbnailEnabled: Boolean) {
        afterImage = value
        afterScaled = false
        thumbnailEnabled = isThumbnailEnabled
        if (isThumbnailEnabled && parentWidth > 0 && parentHeight > 0) {
            afterDisposable?.dispose()
            // Scale the image to the view size off the main thread
            afterDisposable = SingleCallable { ThumbnailUtils.extractThumbnail(afterImage!!, parentWidth, parentHeight) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { result ->
                        afterImage = result
                        afterScaled = true
                        invalidate()
                    }, AfterImageErrorHandler)
            disposables.add(afterDisposable!!)
        } else {
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes pending scaling but, unlike dispose, keeps the container usable for
        // images set later.
        disposables.clear()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val beforeBitmap = beforeImage
        if (beforeBitmap != null && parentWidth > 0 && parentHeight > 0) {
            // Scales synchronously when no thumbnail exists yet, including while background
            // scaling is still pending; that result later replaces this one.
            if (thumbnailEnabled && !beforeScaled) {
                beforeImage = ThumbnailUtils.extractThumbnail(beforeBitmap, parentWidth, parentHeight)
                beforeScaled = true
            }
            // Example: percent 0.5, a 1000x600 bitmap and an 800-pixel view height give source x
            // 0..500 and destination y 100..700.
            val sourceRect = Rect(0, 0, (beforeImage!!.width * percent).toInt(), beforeImage!!.height)
            val destinationRect = Rect(0, height / 2 - beforeImage!!.height / 2, (width * percent).toInt(), beforeImage!!.height / 2 + height / 2)

            canvas.drawBitmap(beforeImage!!, sourceRect, destinationRect, paint)
        } else if (beforeBitmap == null) {
            // Runs on every draw while the image is missing; if the image exists but the size is
            // zero, nothing is drawn or requested.
            beforePhotoRequester?.invoke()
        }

        val afterBitmap = afterImage
        if (afterBitmap != null && parentWidth > 0 && parentHeight > 0) {
            if (thumbnailEnabled && !afterScaled) {
                afterImage = ThumbnailUtils.extractThumbnail(afterBitmap, parentWidth, parentHeight)
                afterScaled = true
            }
            // Source and destination both start at the split, so the after image fills exactly the
            // part the before image leaves.
            val sourceRect = Rect((afterImage!!.width * percent).toInt(), 0, afterImage!!.width, afterImage!!.height)
            val destinationRect = Rect((width * percent).toInt(), height / 2 - afterImage!!.height / 2, width, afterImage!!.height / 2 + height / 2)

            canvas.drawBitmap(afterImage!!, sourceRect, destinationRect, paint)
        } else if (afterBitmap == null) {
            afterPhotoRequester?.invoke()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(parentWidth, parentHeight)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setAfterPhotoRequester(requester: () -> Unit) {
        afterPhotoRequester = requester
    }

    fun setBeforePhotoRequester(requester: () -> Unit) {
        beforePhotoRequester = requester
    }

    fun setPercent(value: Float) {
        // Stored as given, without clamping.
        percent = value
        invalidate()
    }

    /**
     * A failed scaling is ignored, which leaves the unscaled bitmap and a false flag, so onDraw
     * scales it instead.
     */
    private object BeforeImageErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = Unit
    }

    private object AfterImageErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = Unit
    }
}
