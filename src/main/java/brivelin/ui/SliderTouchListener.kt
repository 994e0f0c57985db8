/*
 * Passes every touch on the slider to the slider's own handler and tells the listener whether a
 * drag is under way.
 */
package brivelin.ui

import android.view.MotionEvent
import android.view.View
import com.zenvano.customViews.beforeAfterView.SliderView
import brivelin.ui.BriveLinAdapter.PhotoViewHolder

class SliderTouchListener(private val slider: SliderView, private val viewHolder: PhotoViewHolder)
    : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        slider.onTouchEvent(event)

        // Only move events count as touching; down, up and cancel all report false.
        if (event?.action == MotionEvent.ACTION_MOVE) {
            viewHolder.listener.onSliderTouch(true)
        } else {
            viewHolder.listener.onSliderTouch(false)
        }

        // Returning true consumes the event, which is why the slider's handler is called by hand
        // above.
        return true
    }
}
