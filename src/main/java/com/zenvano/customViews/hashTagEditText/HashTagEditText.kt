package com.zenvano.customViews.hashTagEditText

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zenvano.R

/**
 * Edit text for hashtags: every word that a space ends is an entered tag. In editor mode each
 * tag finished while typing or appending is drawn in the accent colour.
 */
class HashTagEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    var isEditorMode = true

    /** The entered tags in text order, each with the spaces that end it. */
    val values: MutableList<String>
        get() = TAG.findAll(text ?: "").map { it.value }.toMutableList()

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val editable = getText() ?: return
        if (!isEditorMode) return
        TAG.findAll(editable).filter { it.range.last >= start }.forEach {
            editable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
                it.range.first, it.range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private companion object {
        val TAG = Regex("\\S+\\s+")
    }
}
