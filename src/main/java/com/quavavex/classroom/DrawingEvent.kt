package com.quavavex.classroom

import androidx.compose.ui.geometry.Offset

/** A line that the student draws on a whiteboard, as the drag gesture reports it. */
sealed interface DrawingEvent {
    val drawingId: String

    data class Start(override val drawingId: String, val point: DrawingPoint) : DrawingEvent

    data class Continuation(override val drawingId: String, val points: List<DrawingPoint>) : DrawingEvent

    data class End(override val drawingId: String) : DrawingEvent
}

fun Offset.toDrawingPoint(width: Int, height: Int): DrawingPoint = DrawingPoint(this, width, height)
