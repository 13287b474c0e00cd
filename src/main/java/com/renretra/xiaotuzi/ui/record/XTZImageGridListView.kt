/*
 * A RecyclerView subclass for a record row's thumbnail grid that never consumes touches itself.
 */
package com.renretra.xiaotuzi.ui.record

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The thumbnail grid inside a record row. It does not scroll and takes no touches, so a tap on the
 * grid (images or blank space) goes to the row and opens the record.
 */
class XTZImageGridListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Returning false leaves every touch unconsumed, so it passes up to the row. The lint check is
     * silenced because no click is handled here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean = false
}
