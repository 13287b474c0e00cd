/*
 * A custom View that draws indexTexts in equal vertical slots and maps the touch y to a slot.
 * During a touch, letterListener hears only when the slot changes. positionListener hears every
 * move with the clamped y, and hears onActionUp on release or cancel. choose holds the current
 * slot between events and is -1 outside a touch.
 */
package com.renretra.xiaotuzi.ui.citypicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.renretra.xiaotuzi.utils.toPx

/**
 * A vertical index of texts (the city initials). Touching or sliding over it reports the text
 * under the finger.
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(letter: String?)
    }

    interface OnTextPositionChangedListener {
        /** y is the touch point in this view's coordinates. */
        fun onTextPositionChanged(text: String?, y: Int)
        fun onActionUp()
    }

    private var indexTexts: List<String> = emptyList()
    /**
     * -1 means no slot is chosen yet, so the first slot touched always notifies.
     */
    private var choose = -1
    private var letterListener: OnTouchingLetterChangedListener? = null
    private var positionListener: OnTextPositionChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = 12f.toPx
        textAlign = Paint.Align.CENTER
    }

    fun setIndexText(list: List<String>) {
        indexTexts = list
        invalidate()
    }

    fun setOnTouchLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        letterListener = listener
    }

    fun setOnTextPositionChangedListener(listener: OnTextPositionChangedListener) {
        positionListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexTexts.isEmpty()) return
        val itemHeight = height.toFloat() / indexTexts.size
        val x = width / 2f
        indexTexts.forEachIndexed { i, text ->
            // Each text sits centered in its own slot of the height.
            val baseline = itemHeight * i + (itemHeight - paint.descent() - paint.ascent()) / 2
            canvas.drawText(text, x, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no texts there is nothing to pick, so the touch is not consumed.
        if (indexTexts.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Reset so that touching the same letter again notifies again.
                choose = -1
                positionListener?.onActionUp()
            }
            else -> {
                // The slot comes from the touch's fraction of the height, clamped for drags beyond
                // the view. With height 260 px and 26 texts, y = 105 gives 105 / 260 * 26 = 10.5,
                // so slot 10. y = -20 gives -2, clamped to 0.
                val index = (event.y / height * indexTexts.size).toInt().coerceIn(0, indexTexts.size - 1)
                val text = indexTexts[index]
                if (index != choose) {
                    choose = index
                    letterListener?.onTouchingLetterChanged(text)
                }
                positionListener?.onTextPositionChanged(text, event.y.toInt().coerceIn(0, height))
            }
        }
        // Consuming DOWN is what keeps MOVE and UP events coming to this view.
        return true
    }
}
