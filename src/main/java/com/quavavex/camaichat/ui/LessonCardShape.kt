/*
 * Previews a box whose background is shaped by BottomAppBarCutoutShape with a circular cutout for
 * a docked FabPlacement. Also supplies circle geometry helpers in coordinates centred on the
 * circle: where the circle meets a horizontal line, and where tangents from a control point touch
 * it.
 */
package com.quavavex.camaichat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import kotlin.math.sqrt

internal val BottomAppBarCutoutOffset = 14.dp
internal val BottomAppBarRoundedEdgeRadius = 8.dp

@Composable
fun LessonCardShapePreview() {
    Box(modifier = Modifier
        .height(100.dp)
        .background(
            color = Colors.destructive700,
            shape = BottomAppBarCutoutShape(
                cutoutShape = CircleShape,
                fabPlacement = FabPlacement(
                    isDocked = true,
                    left = 150,
                    width = 150,
                    height = 150
                )
            )
        )
    ) {
        Text("in here and this makes space to spread out the text ")
    }
}

/**
 * Returns the lower root of x² = r² − offset²; radius 5 and offset 3 give −4, and an offset larger
 * than the radius gives NaN.
 */
fun calculateCutoutCircleYIntercept(cutoutRadius: Float, verticalOffset: Float): Float {
    return -sqrt(cutoutRadius * cutoutRadius - verticalOffset * verticalOffset)
}

fun calculateRoundedEdgeIntercept(
    controlPointX: Float, verticalOffset: Float, radius: Float
): Pair<Float, Float> {
    // Points where the tangents from (controlPointX, verticalOffset) touch
    // the circle of the given radius centred at the origin.
    val b2 = verticalOffset * verticalOffset
    val r2 = radius * radius
    val divisor = controlPointX * controlPointX + b2
    val bRoot = controlPointX * r2
    // A control point inside the circle makes this negative, so the roots and the result become
    // NaN.
    val discriminant = (b2 * r2 * (divisor - r2)).toDouble()

    val x1 = (bRoot - sqrt(discriminant).toFloat()) / divisor
    val x2 = (bRoot + sqrt(discriminant).toFloat()) / divisor

    val y1 = sqrt(r2 - x1 * x1)
    val y2 = sqrt(r2 - x2 * x2)

    // A positive offset keeps the tangent point with the larger y; otherwise the smaller one is
    // kept.
    val result = if (verticalOffset > 0) {
        if (y1 > y2) x1 to y1
        else x2 to y2
    } else {
        if (y1 < y2) x1 to y1
        else x2 to y2
    }
    val mappedResult = result.let {
        val x = result.first
        val y = result.second
        // Points left of the control point get y negated; control 5, offset 0 and radius 3 give x
        // 1.8 and y 2.4, returned as (1.8, −2.4).
        val bottomY = if (x < controlPointX) -y else y
        x to bottomY
    }

    return mappedResult
}

private fun square(x: Float) = x * x
