package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

/**
 * TooltipPopup is a component used to display contextual information or messages to the user in a small popup bubble.
 * The arrow can be placed above or below the bubble, and its appearance (color and shape) can be customized.
 *
 * @param modifier Modifier for the tooltip container, used to apply layout and styling adjustments.
 * @param color The background color of the tooltip. By default, it is set to a dark gray color.
 * @param cornerRadius The corner radius for the tooltip's rounded corners. Default value is a large radius.
 * @param position The position of the arrow, either above or below the tooltip. Default is below.
 * @param arrowOffset The horizontal offset of the arrow, used to adjust the arrow's position relative to the tooltip.
 * @param content The content to display inside the tooltip.
 */

@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    color: Color = Colors.gray700,
    cornerRadius: Dp = CornerRounding.radius_large,
    position: TooltipTrianglePosition = TooltipTrianglePosition.Bottom,
    arrowOffset: Dp = 0.dp,
    maxWidth: Dp = Dp.Unspecified,
    content: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier.widthIn(max = maxWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arrow pointing upwards if the position is set to Top
        if (position == TooltipTrianglePosition.Top) {
            // Modifier.offset moves only drawing, not layout, so the Column still reserves the
            // full arrow height. The 1dp shift overlaps the arrow with the bubble so the shapes
            // meet without a gap. Background must follow clip to be cut to the triangle.
            Box(
                modifier = Modifier
                    .offset(arrowOffset, 1.dp) // Offset for the arrow, with a slight vertical shift
                    .clip(GenericShape { size, _ ->
                        // Apex at the top center, base along the bottom edge
                        moveTo(size.width / 2f, 0f)
                        // Filling closes the path back to the apex, so no closing line is needed.
                        lineTo(size.width, size.height)
                        lineTo(0f, size.height)
                    })
                    .width(Spacing.spacing_16) // Width of the triangle
                    .height(Spacing.spacing_8) // Height of the triangle
                    .background(color) // Set the triangle color to match the tooltip background
            )
        }

        // The main tooltip content container
        Box(
            modifier = Modifier
                .fillMaxWidth() // Make the tooltip span the full width of the container
                .clip(RoundedCornerShape(cornerRadius)) // Round the corners of the tooltip
                .background(color) // Set the background color of the tooltip
        ) {
            // The content gets no padding here, so it must provide its own inset from the rounded
            // corners.
            content() // Render the provided content inside the tooltip
        }

        // The arrow pointing downwards if the position is set to Bottom
        if (position == TooltipTrianglePosition.Bottom) {
            // Shifted 1dp up into the bubble for the same overlap as the top arrow. The arrow's
            // left edge sits at arrowOffset from the start edge, so its tip is at arrowOffset plus
            // half the arrow width.
            Box(
                modifier = Modifier
                    .offset(arrowOffset, (-1).dp) // Offset for the arrow, with a slight vertical shift upwards
                    .clip(GenericShape { size, _ ->
                        // Base along the top edge, apex at the bottom center
                        lineTo(size.width / 2f, size.height)
                        // The path starts at the origin because it has no moveTo, and filling
                        // closes it back there, so the base runs along the top edge.
                        lineTo(size.width, 0f)
                    })
                    .width(Spacing.spacing_16) // Width of the triangle
                    .height(Spacing.spacing_8) // Height of the triangle
                    .background(color) // Set the triangle color to match the tooltip background
            )
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun PreviewToolTip() {
    // Shows both arrow positions with the same 30dp offset, so they can be compared.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TooltipPopup(
            color = Colors.success700,
            position = TooltipTrianglePosition.Top,
            arrowOffset = 30.dp,
            content = {})
        Spacer(modifier = Modifier.height(Spacing.spacing_32))
        TooltipPopup(position = TooltipTrianglePosition.Bottom, arrowOffset = 30.dp, content = {})
    }
}
