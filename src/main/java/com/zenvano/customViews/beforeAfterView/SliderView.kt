/*
 * Shows the slider bitmap centered vertically and lets the user drag it. While a listener is set,
 * each touch event moves the bitmap under the finger and reports the touch x as a percentage of
 * the width through onDragged. Lifting the finger also calls onDragFinished. Measuring recenters
 * the bitmap.
 */
package com.zenvano.customViews.beforeAfterView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenvano.R

class SliderView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private lateinit var slider: Bitmap

    /**
     * Left edge of the drawn bitmap in pixels, not its center.
     */
    private var position = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var dragListener: SliderDragListener? = null

    init {
        slider = BitmapFactory.decodeResource(resources, R.mipmap.ic_slider)
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawBitmap(slider, position, (height / 2 - slider.height / 2).toFloat(), paint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))

        position = (MeasureSpec.getSize(widthMeasureSpec) / 2 - slider.width / 2).toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (dragListener != null && event != null) {
            // Falls outside 0..100 when the finger moves past the view's edges.
            val divide = event.x / width * 100
            // Example: width 1000 and slider 80; x 500 gives left edge 460, x below 0 gives 0, and
            // x past 1000 gives 920.
            position = when {
                width * (divide / 100) < 0 -> 0f
                width - width * (divide / 100) + slider.width < slider.width -> width - slider.width.toFloat()
                else -> width * (divide / 100) - slider.width / 2
            }
            dragListener!!.onDragged(divide)
            invalidate()
        }
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            dragListener?.onDragFinished()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Takes a left edge in pixels, not a percentage, and does not redraw.
     */
    fun setPosition(value: Float) {
        position = value
    }

    fun setSliderListener(listener: SliderDragListener) {
        dragListener = listener
    }

    interface SliderDragListener {
        fun onDragged(value: Float)
        fun onDragFinished()
    }
}
