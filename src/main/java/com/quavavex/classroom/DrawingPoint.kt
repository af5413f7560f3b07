package com.quavavex.classroom

import androidx.compose.ui.geometry.Offset

/**
 * Data class that represent a drawing point
 * @param offset - offset where to draw the point
 * @param width - width of the drawing canvas when the point was created
 * @param height - height of the drawing canvas when the point was created
 */
data class DrawingPoint(
    val offset: Offset,
    val width: Int,
    val height: Int,
)
