/*
 * Adds spacing around RecyclerView items along one axis. Each item gets spaceSeparator after it in
 * the scroll direction and spaceMargin on both sides across it. The first item also gets
 * spaceSeparator before it. With trim, the first item's leading space and the last item's trailing
 * space are zero, so only the gaps between items remain.
 */
package com.quavavex.quavavex.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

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
            // Example: horizontal, separator 16, trim false, three items. The first item gets left
            // 16 and every item gets right 16, so there are 16px at both ends and between items.
            // With trim, the first left and the last right become 0.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = if (trim) 0 else spaceSeparator
            }
            outRect.right = spaceSeparator
            outRect.top = spaceMargin
            outRect.bottom = spaceMargin
            // The last position is found from the adapter's itemCount. This check runs after right
            // is set so that it can override it.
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
