package com.quavavex.classroom.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.quavavex.service.whiteboardtimeline.Stroke

/** A whiteboard colour, "rgba(r, g, b, a)" or "#rrggbb", as a Compose colour. */
fun String.rgbaToColor(): Color {
    if (startsWith("#")) return Color(android.graphics.Color.parseColor(this))
    val parts = substringAfter("(").substringBefore(")").split(",").map { it.trim() }
    return Color(parts[0].toInt(), parts[1].toInt(), parts[2].toInt(), ((parts.getOrNull(3)?.toFloat() ?: 1f) * 255).toInt())
}

/** Draws a stroke, whose ends are fractions of the canvas, across this canvas. */
fun DrawScope.drawLine(stroke: Stroke) {
    drawLine(
        color = (stroke.color ?: Stroke.DEFAULT_COLOR_TUTOR).rgbaToColor(),
        start = Offset(stroke.x0 * size.width, stroke.y0 * size.height),
        end = Offset(stroke.x1 * size.width, stroke.y1 * size.height),
        strokeWidth = 2.dp.toPx(),
        cap = StrokeCap.Round,
    )
}
