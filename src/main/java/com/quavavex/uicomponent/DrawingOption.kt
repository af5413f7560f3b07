package com.quavavex.uicomponent

import androidx.compose.ui.graphics.Color

/**
 * Whether a participant is drawing on the whiteboard, in which [color], and what a tap on the
 * drawing indicator does.
 */
data class DrawingOption(
    val isDrawing: Boolean = false,
    val color: Color? = null,
    val onDraw: (() -> Unit)? = null,
)
