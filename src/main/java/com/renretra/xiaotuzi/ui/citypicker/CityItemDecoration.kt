/*
 * Draws group headers in the city list. It must be built from the same list as the adapter,
 * because adapter positions index into it. getItemOffsets makes room above each group's first
 * city, and onDraw paints the header into that room.
 */
package com.renretra.xiaotuzi.ui.citypicker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.utils.toPx

/**
 * Puts a header with the initial above the first city of each group.
 */
class CityItemDecoration(private val list: List<CityInfo>) : RecyclerView.ItemDecoration() {
    private val headerHeight = 30.toPx
    private val bgPaint = Paint().apply { color = Color.parseColor("#f5f5f5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#888888")
        textSize = 14f.toPx
    }

    /**
     * The bounds check covers NO_POSITION (-1) for views being removed, as well as any position
     * past the list.
     */
    private fun isFirst(position: Int) = position in list.indices && list[position].isFirst

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isFirst(parent.getChildAdapterPosition(view))) {
            // Pushes the row down by headerHeight, leaving the gap that onDraw fills.
            outRect.top = headerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!isFirst(position)) continue
            val bottom = child.top.toFloat()
            // The header is the headerHeight strip just above the child's top, which is the offset
            // reserved above.
            val top = bottom - headerHeight
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, bgPaint)
            // Baseline centers the text vertically in the header.
            val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
            // The initial is drawn 16 dp inside the left padding. For example, with a 90 px
            // header, ascent -33 and descent 9, the baseline is top + (90 - 9 + 33) / 2 = top +
            // 57.
            c.drawText(list[position].initial, parent.paddingLeft + 16f.toPx, baseline, textPaint)
        }
    }
}
