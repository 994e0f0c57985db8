/*
 * Draws one 2-pixel vertical line in a fixed color. The line starts at the view's horizontal
 * center after each measure and is moved by setPosition, which takes a percentage of the width.
 * The slider bitmap is decoded only for its width, which limits how far out of range positions can
 * go.
 */
package com.zenvano.customViews.beforeAfterView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenvano.R

class DeviderLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private lateinit var slider: Bitmap

    private var position = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {

        // Decoded inside the paint initializer so slider is set during construction.
        slider = BitmapFactory.decodeResource(resources, R.mipmap.ic_slider)
        it.color = Color.parseColor("#a95bd7")
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawLine(position, 0f, position, height.toFloat(), paint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)

        paint.strokeWidth = 2f

        // Each measure recenters the line and discards an earlier setPosition.
        position = (MeasureSpec.getSize(widthMeasureSpec) / 2).toFloat()
    }


    /**
     * Example: width 1000 and slider 80; 50 gives 500, -10 gives 40, 120 gives 960, and 0..100
     * pass through unchanged.
     */
    fun setPosition(value: Float) {
        // value is a percentage of the view width
        position = when {
            width * (value / 100) < 0 -> 0f + slider.width / 2
            width - width * (value / 100) + slider.width < slider.width -> (width - slider.width / 2).toFloat()
            else -> width * (value / 100)
        }
        invalidate()
    }

}
