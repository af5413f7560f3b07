package com.quavavex.camaichat.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Where the round button sits over the card's top edge, in pixels. */
class FabPlacement(
    val isDocked: Boolean,
    val left: Int,
    val width: Int,
    val height: Int,
)

/**
 * A rectangle with a notch cut into its top edge around [fabPlacement]: the cutout is [cutoutShape],
 * BottomAppBarCutoutOffset larger than the button on each side and centred on the edge; a circle's
 * notch meets the edge in curves of BottomAppBarRoundedEdgeRadius.
 */
class BottomAppBarCutoutShape(
    val cutoutShape: Shape,
    val fabPlacement: FabPlacement,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val bounds = Path().apply { addRect(Rect(0f, 0f, size.width, size.height)) }
        val cutout = Path().apply { addCutout(layoutDirection, density) }
        return Outline.Generic(Path().apply { op(bounds, cutout, PathOperation.Difference) })
    }

    private fun Path.addCutout(layoutDirection: LayoutDirection, density: Density) {
        val offset = with(density) { BottomAppBarCutoutOffset.toPx() }
        val cutoutSize = Size(fabPlacement.width + offset * 2, fabPlacement.height + offset * 2)
        val startX = fabPlacement.left - offset
        val radius = cutoutSize.height / 2f
        addOutline(cutoutShape.createOutline(cutoutSize, layoutDirection, density))
        translate(Offset(startX, -radius))
        if (cutoutShape == CircleShape) {
            addRoundedEdges(startX, startX + cutoutSize.width, radius, with(density) { BottomAppBarRoundedEdgeRadius.toPx() })
        }
    }

    /** Curves from the top edge into the circle on both sides, so the notch has no sharp corners. */
    private fun Path.addRoundedEdges(startX: Float, endX: Float, radius: Float, edgeRadius: Float) {
        val intercept = calculateCutoutCircleYIntercept(radius, 0f)
        val (x, y) = calculateRoundedEdgeIntercept(intercept, edgeRadius, radius)
        val centerX = startX + radius
        moveTo(startX - edgeRadius, 0f)
        quadraticTo(centerX + intercept, 0f, centerX + x, y)
        lineTo(endX - radius - x, y)
        quadraticTo(centerX - intercept, 0f, endX + edgeRadius, 0f)
        close()
    }
}
