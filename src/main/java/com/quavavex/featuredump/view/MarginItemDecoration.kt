package com.quavavex.featuredump.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * It's a decorator for recyclerView to add margin for each item in recyclerView.
 *
 * There are two orientations. Horizontal and vertical (default).
 * If it's set to horizontal, the margin will be set only in a horizontal way.
 * Same as vertical.
 *
 * Spacing separator is the distance between each item in ordered list.
 * Spacing margin is the horizontal or vertical(right and left) space for each item in list.
 *
 */
class MarginItemDecoration(
    private val spaceSeparator: Int,
    private val spaceMargin: Int,
    private val isHorizontal: Boolean = false,
    private val trim: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (isHorizontal) {
            // Only the first item gets a leading separator. Every item adds just its trailing one,
            // so gaps between items are never doubled. With separator 8 and three items,
            // untrimmed: 8 before, 8 between each pair, 8 after.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = if (trim) 0 else spaceSeparator
            }
            outRect.right = spaceSeparator
            outRect.top = spaceMargin
            outRect.bottom = spaceMargin
            // Without an adapter the count is 0 and the target is -1, which never matches a
            // position. The trailing gap is removed only when trim is set.
            if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1 && trim) {
                outRect.right = 0
            }
        } else {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = if (trim) 0 else spaceSeparator
            }
            outRect.bottom = spaceSeparator
            outRect.left = spaceMargin
            outRect.right = spaceMargin
            if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1 && trim) {
                outRect.bottom = 0
            }
        }
    }
}
