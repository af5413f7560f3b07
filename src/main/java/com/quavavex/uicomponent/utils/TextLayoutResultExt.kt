package com.quavavex.uicomponent.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/**
 * One box per line for the characters from [start] until [end]: from the left edge of the first
 * of them on that line to the right edge of the last, over the line's full height. Lines where the
 * range holds only the line break get no box; an empty range gives none.
 */
fun TextLayoutResult.getBoundingBoxes(start: Int, end: Int): List<Rect> {
    if (start >= end) return emptyList()
    return (getLineForOffset(start)..getLineForOffset(end - 1)).mapNotNull { line ->
        val from = maxOf(start, getLineStart(line))
        val until = minOf(end, getLineEnd(line, visibleEnd = true))
        if (from >= until) return@mapNotNull null
        val boxes = (from until until).map { getBoundingBox(it) }
        Rect(
            left = boxes.minOf { it.left },
            top = getLineTop(line),
            right = boxes.maxOf { it.right },
            bottom = getLineBottom(line),
        )
    }
}
