/*
 * Renders a 4:3 drawing surface that turns drag gestures into DrawingEvent callbacks and paints
 * the strokes of an optional StrokesHistory. The measured size is kept in state so each gesture
 * point is built from the pointer offset plus the current width and height. The composable stores
 * no strokes itself; the caller owns the history and handles the events.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.classroom.DrawingEvent
import com.quavavex.classroom.DrawingPoint
import com.quavavex.classroom.StrokesHistory
import com.quavavex.classroom.toDrawingPoint

@Composable
public fun Whiteboard(
    drawingId: String,
    modifier: Modifier = Modifier,
    history: StrokesHistory? = null,
    onDrawingEvent: (DrawingEvent) -> Unit = {}
) {
    // These are read through the delegates inside the gesture lambdas, so each event uses the
    // latest measured size, not the size when pointerInput started.
    var width by remember { mutableStateOf(0) }
    var height by remember { mutableStateOf(0) }
    // aspectRatio after fillMaxWidth sets height to three quarters of width (400 px wide gives 300
    // px high), and onSizeChanged then sees that final size.
    modifier
        .fillMaxWidth()
        .clipToBounds()
        .background(color = Color.Transparent)
        .aspectRatio(4f / 3f)
        .onSizeChanged { size -> width = size.width; height = size.height }
        .pointerInput(drawingId) {
            // Keyed on drawingId, so a new id restarts gesture detection and later events carry
            // the new id.
            detectDragGestures(
                onDragStart = { offset -> onDrawingEvent(DrawingEvent.Start(drawingId, DrawingPoint(offset, width, height))) },
                onDragEnd = { onDrawingEvent(DrawingEvent.End(drawingId)) },
                onDrag = { change: PointerInputChange, _: Offset ->
                    // Include the batched historical positions so fast strokes are not lost.
                    val points = change.historical.map { it.position }.plus(change.position).map { it.toDrawingPoint(width, height) }
                    onDrawingEvent(DrawingEvent.Continuation(drawingId, points))
                },
            )
        }
        .let { m ->
            Canvas(modifier = m) {
                // Own strokes are painted first, so others' strokes land on top; a null history
                // draws nothing.
                history?.myStrokes?.forEach { s -> drawLine(s) }
                history?.othersStrokes?.forEach { s -> drawLine(s) }
            }
        }
}

@Preview
@Composable
fun WhiteboardPreview() {
    // With no history and an empty handler, the preview shows a blank surface and drops all
    // events.
    Whiteboard(drawingId = "1", onDrawingEvent = {})
}
