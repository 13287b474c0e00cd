/*
 * Spaces a grid's cells evenly. Each cell's left and right insets come from its column, and every
 * row except the first gets a top inset of rowSpacing.
 */
package com.renretra.xiaotuzi.ui.record

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the cells of a grid, in px: rowSpacing between rows, columnSpacing between
 * columns, none on the outer edges.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        // The column is correct only while every item spans one column.
        val column = position % spanCount
        // Each cell gives up the same width, e.g. 4 columns and 8 px: left/right 0/6, 2/4, 4/2, 6/0.
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (position >= spanCount) {
            outRect.top = rowSpacing
        }
    }
}
