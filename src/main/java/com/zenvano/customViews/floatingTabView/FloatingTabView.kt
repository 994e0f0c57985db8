/*
 * Draws a two-part toggle: a stroked rounded border, a gradient-filled rounded button behind the
 * selected half, and one title centered in each half. Init reads the titles and the starting
 * position from XML attributes. onMeasure then works out the title x offsets, the shared baseline
 * and the button edges from the measured size, and onSizeChanged builds the gradient. When a touch
 * is released, the view picks the half under the finger and calls selectTab, which animates both
 * button edges and cross-fades both title colors. tabState holds the throttle time and the
 * listener told of each accepted change.
 */
package com.zenvano.customViews.floatingTabView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.tabanim.TabAnimationState
import app.tabanim.TabEndListener
import app.tabanim.TabHeightListener
import app.tabanim.TabPositionListener
import app.tabanim.TabStartListener
import com.zenvano.R
import ui.extensions.dpToPx

class FloatingTabView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    companion object {
        /**
         * Lets static callers, such as Java code, reach the private setButtonRectSize. It only
         * rebuilds buttonRect from the current edges and does not invalidate.
         */
        @JvmStatic
        fun applyButtonRectSize(view: FloatingTabView, height: Int) = view.setButtonRectSize(height)
    }

    private val cornerRadius = dpToPx(context, 5).toFloat()
    /**
     * Serves as the border stroke width and as the inset of borderRect and of the button's
     * vertical bounds. Because the stroke is centered on the rect edge, an inset of one full width
     * keeps it inside the view.
     */
    private val strokePadding = dpToPx(context, 2).toFloat()


    /* Border + Background */

    private val borderRect: RectF = RectF()
    private val borderPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(this@FloatingTabView.context, R.color.colorPrimary)
        style = Paint.Style.STROKE
        strokeWidth = strokePadding
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    /**
     * selectTab reads its start time and showing flags to decide whether a new selection is
     * accepted, and calls its listener with the new position.
     */
    val tabState: TabAnimationState = TabAnimationState()
    private val gradientStartColor: Int = ContextCompat.getColor(context, R.color.colorGradientStart)
    private val gradientEndColor: Int = ContextCompat.getColor(context, R.color.colorGradientEnd)


    /* Button */

    private var position: Int = 1 // 0=left ; 1=right
    private val buttonRect: RectF = RectF()
    /**
     * Null until onMeasure or setPosition(Int) sets them. selectTab animates from their current
     * values, so a null edge skips that edge's animation.
     */
    var buttonLeft: Float? = null
    var buttonRight: Float? = null
    private val buttonPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }


    /* Texts */

    private val textSize: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, this.context.resources.displayMetrics)
    private val primaryColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    private val whiteColor: Int = ContextCompat.getColor(context, R.color.colorWhite)
    private val textBounds: Rect = Rect()
    /**
     * Null before the first measure; onDraw falls back to 0 for it and for both title x values.
     */
    private var textBaselineY: Float? = null

    // Left item
    private var leftTitle: String = ""
    private var leftTitleX: Float? = null
    private val leftTextPaint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = this@FloatingTabView.textSize
        color = primaryColor
    }
    /**
     * Measures the empty default title; setTitles measures again once the attributes are read.
     */
    private var leftTitleWidth: Float = leftTextPaint.measureText(leftTitle)

    // Right item
    private var rightTitle: String = ""
    private var rightTitleX: Float? = null
    private val rightTextPaint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = this@FloatingTabView.textSize
        color = whiteColor
    }
    private var rightTitleWidth: Float = rightTextPaint.measureText(rightTitle)

    /**
     * The AttributeSet overload of setPosition sets position and title colors only. The button
     * edges are left for onMeasure, because the width is still 0 here.
     */
    init {
        setTitles(attributeSet)
        setPosition(attributeSet)
    }


    /*
    Animate button "edge" of position given
     */
    fun animateButtonEdge(startValue:Float,
                          endValue:Float,
                          tabPosition: Int,
                          startDelay: Long) {
        // Runs for 300 ms with deceleration. Each listener receives this view and the edge index
        // selectTab passes (1 for the left edge, 2 for the right). startDelay staggers the two
        // edges.
        ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener(TabHeightListener(this@FloatingTabView, tabPosition))
            addListener(TabStartListener(this@FloatingTabView, tabPosition))
            addListener(TabEndListener(this@FloatingTabView, tabPosition))
            this.startDelay = startDelay
            start()
        }
    }

    /*
    Animate text color of position given
     */
    fun animateTextColor(textPosition: Int,
                                        startColor: Int,
                                        endColor: Int) {

        // Interpolates in ARGB space. A textPosition of 0 recolors the left title and any other
        // value recolors the right one, redrawing on every frame.
        ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 300
            addUpdateListener {
                if (textPosition == 0) {
                    leftTextPaint.color = it.animatedValue as Int
                } else {
                    rightTextPaint.color = it.animatedValue as Int
                }
                invalidate()
            }
            start()
        }
    }

    /*
    Select tab given
     */
    fun selectTab(newPosition: Int) {
        // Accepts the request only if at least one showing flag is false and more than 450 ms have
        // passed since the last accepted selection. That covers the 300 ms animation plus the 100
        // ms delay on the trailing edge.
        if ((!tabState.showingLeft || !tabState.showingRight) && (System.currentTimeMillis() - tabState.startTime) > 450) {
            tabState.startTime = System.currentTimeMillis()
            val newWidth = width / 2
            // Example, width 400, moving from 1 to 0: both edges shift by -200. The left edge
            // starts at once and the right edge 100 ms later, so the button first stretches toward
            // the target and then shrinks. Moving right swaps which edge leads.
            val direction = if (newPosition < position) -1 else 1
            buttonLeft?.let { animateButtonEdge(it, it + (newWidth * direction), 1, if (direction < 0) 0 else 100) }
            buttonRight?.let { animateButtonEdge(it, it + (newWidth * direction),2, if (direction < 0) 100 else 0) }
            // The new tab's title fades to white and the old one to the primary color. position
            // changes only after both calls have used the old value.
            animateTextColor(newPosition, primaryColor, whiteColor)
            animateTextColor(position, whiteColor, primaryColor)
            position = newPosition
            // The listener fires immediately, before the animations finish.
            tabState.listener?.onPositionChanged(newPosition)
        }
    }

    private fun setTitles(set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.FloatingTabView)

        // A missing attribute falls back to an empty title.
        leftTitle = typedArray.getString(R.styleable.FloatingTabView_ftvLeftTitle) ?: ""
        rightTitle = typedArray.getString(R.styleable.FloatingTabView_ftvRightTitle) ?: ""

        // Both paints share the same text size
        leftTitleWidth = leftTextPaint.measureText(leftTitle)
        rightTitleWidth = leftTextPaint.measureText(rightTitle)

        typedArray.recycle()
    }

    /*
    Select position given without animation
     */
    fun setPosition(newPosition: Int) {
        // Does nothing if the tab is already selected. Values above 1 fall back to 1. The button
        // rect is rebuilt from position here and in onMeasure.
        if (newPosition == position) {
            return
        }
        position = newPosition
        if (newPosition > 1) {
            position = 1
        }

        leftTextPaint.color = if (position == 0) whiteColor else primaryColor
        rightTextPaint.color = if (position == 1) whiteColor else primaryColor
        // Uses the current width with integer halving. Before layout both edges are 0; with width
        // 401, tab 1 spans 200..400. onMeasure recomputes both edges.
        buttonLeft = (position * (width / 2)).toFloat()
        buttonRight = (position * (width / 2) + width / 2).toFloat()
        setButtonRectSize(height)
        invalidate()
    }

    private fun setPosition(set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.FloatingTabView)

        position = typedArray.getInt(R.styleable.FloatingTabView_ftvPosition, 1)
        if (position > 1) {
            position = 1
        }

        leftTextPaint.color = if (position == 0) whiteColor else primaryColor
        rightTextPaint.color = if (position == 1) whiteColor else primaryColor

        typedArray.recycle()
    }

    /**
     * Called from onMeasure, setPosition(Int) and the companion. Horizontally it follows the
     * edges, or 0 when an edge is null; top and bottom come from the height and strokePadding.
     */
    private fun setButtonRectSize(height: Int) {
        buttonRect.set(
                buttonLeft ?: 0f,
                (height - strokePadding),
                buttonRight ?: 0f,
                strokePadding)
    }


    /*
    Override view needed methods
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Spec sizes are read directly, so under an AT_MOST spec these are the largest sizes
        // allowed.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val itemSize = width / 2

        leftTitleX = (itemSize / 2) - (leftTitleWidth / 2)
        // Integer math, e.g. width 400: itemSize 200, so the title centers sit at 100 and 300,
        // each minus half that title's width.
        rightTitleX = (itemSize / 2 * 3) - (rightTitleWidth / 2)

        leftTextPaint.getTextBounds(leftTitle, 0, leftTitle.length, textBounds)
        // Only the left title's bounds are measured, and the baseline is shared. Example: height
        // 100 and text height 20 give a baseline of 60, which centers the glyphs vertically.
        textBaselineY = (height / 2) + (textBounds.height() / 2).toFloat()

        borderRect.set(
                strokePadding,
                strokePadding,
                (width - strokePadding),
                (height - strokePadding))

        // Recomputed on every measure from position, which replaces any edge values left by
        // earlier animation frames.
        buttonLeft = (position * itemSize).toFloat()
        buttonRight = (position * itemSize + itemSize).toFloat()
        setButtonRectSize(height)
    }

    /**
     * Consumes every event so the view keeps getting the gesture, but only ACTION_UP acts. A
     * release at or left of the midpoint selects tab 0, otherwise tab 1; the tab already selected
     * is not selected again.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP) {
            when {
                event.x <= width / 2 -> if (position != 0) selectTab(0)
                else -> if (position != 1) selectTab(1)
            }
            // Runs on every release, even when no tab changes, so click listeners and
            // accessibility see the click.
            super.performClick()
        }

        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Only selectTab notifies it; setPosition(Int) changes the tab silently.
     */
    fun setOnTabChangedListener(listener: TabPositionListener) {
        tabState.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from the top-left corner to the middle of the bottom edge and repeats
        // mirrored past that. The button shows the gradient forward in the left half and reversed
        // in the right half.
        buttonPaint.shader = LinearGradient(
                0f, 0f, width.toFloat() / 2, height.toFloat(),
                gradientStartColor, gradientEndColor,
                Shader.TileMode.MIRROR)
    }

    /**
     * Draws the border, then the button over it, then both titles last so they stay readable on
     * the filled button.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(
                borderRect,
                cornerRadius,
                cornerRadius,
                borderPaint
        )

        canvas?.drawRoundRect(
                buttonRect,
                cornerRadius,
                cornerRadius,
                buttonPaint
        )

        canvas?.drawText(
                leftTitle,
                leftTitleX ?: 0f,
                textBaselineY ?: 0f,
                leftTextPaint
        )
        canvas?.drawText(
                rightTitle,
                rightTitleX ?: 0f,
                textBaselineY ?: 0f,
                rightTextPaint
        )
    }
}
