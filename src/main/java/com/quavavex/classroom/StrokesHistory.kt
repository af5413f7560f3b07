package com.quavavex.classroom

import com.quavavex.service.whiteboardtimeline.Stroke

/** The strokes on one whiteboard timeline: the student's own and everyone else's. */
data class StrokesHistory(
    val drawingId: String,
    val myStrokes: List<Stroke>,
    val othersStrokes: List<Stroke>,
)
