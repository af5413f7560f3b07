/*
 * Draws an animated square checkbox with an optional text label in Jetpack Compose. Checkbox keeps
 * no state of its own: it turns the caller's checked flag into a ToggleableState, lays the box and
 * label out in a row, and reports a click as the negated flag, so the caller must store the new
 * value and pass it back. CheckboxImpl drives two animated fractions from a transition on that
 * state, then paints the box with drawBox and the mark with drawCheck on each draw. drawCheck
 * rebuilds its path in a remembered CheckDrawingCache and strokes only the animated share of the
 * path's length.
 */
package com.quavavex.syntax.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.applyDisabledAlpha
import kotlin.math.floor
import kotlin.math.max

/**
 * Length in milliseconds of the tween and snap delays used by both check animations.
 */
private const val AnimationDuration = 100

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    label : String? = null,
    labelColor: Color = Colors.black,
    size: CheckBoxSize = CheckBoxSize.Medium,
    textStyle: TextStyle = size.textStyle,
    enabled: Boolean = true,
    isError: Boolean = false
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The toggleable modifier sits only on the box, so the label text is not part of the click
        // target. A click calls onCheckedChange(!checked) and does not change the box until the
        // caller recomposes with the new value.
        CheckboxImpl(
            state = ToggleableState(checked), modifier = Modifier
                .padding(8.dp)
                .triStateToggleable(
                    state = ToggleableState(checked),
                    onClick = {
                        onCheckedChange(!checked)
                    },
                    enabled = enabled,
                    role = Role.Checkbox
                ),
            size = size,
            enabled = enabled,
            isError = isError
        )
        // With a null label only the box is laid out. When isError is true, the destructive colour
        // replaces labelColor before the enabled alpha is applied.
        if (label != null) {
            Text(
                text = label ,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textStyle.copy(
                    (if(isError) Colors.destructive700 else labelColor).applyDisabledAlpha(enabled)
                )
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun CheckBoxPreview() {
    Column(
        modifier = Modifier
            .background(Colors.white)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // All four previews share this one flag, so clicking any enabled box flips every box.
        var checked by remember { mutableStateOf(true) }
        Checkbox(
            checked = checked , onCheckedChange = {
                checked = it
            }, label = "Dog"
        )
        Checkbox(
            checked = checked,
            onCheckedChange = {
                checked = it
            },
            label = "Bad dog",
            isError = true
        )
        Checkbox(
            checked = checked,
            onCheckedChange = {
                checked = it
            },
            label = "Three legged dog",
            enabled = false
        )
        Checkbox(
            checked = checked,
            onCheckedChange = {
                checked = it
            },
            label = "Chihuahua",
            size = CheckBoxSize.Small
        )
    }
}

@Composable
private fun CheckboxImpl(
    state: ToggleableState,
    modifier: Modifier = Modifier,
    size: CheckBoxSize = CheckBoxSize.Medium,
    enabled: Boolean = true,
    isError: Boolean = false,
) {
    val colors = SyntaxCheckboxColors(error = isError , enabled = enabled)
    val transition = updateTransition(state, label = null)
    // Gives the share of the check path to stroke. Off to On grows it from 0 to 1 over 100 ms. On
    // to Off snaps it to 0 after a 100 ms delay, so the mark stays visible while the box colours
    // change. Checkbox only passes On or Off, so the spring branch is reached only through
    // CheckboxImpl.
    val checkDrawFraction by transition.animateFloat(transitionSpec = {
        if (initialState == ToggleableState.Off) {
            // Going from Off to Indeterminate or On.
            tween(durationMillis = AnimationDuration)
        } else if (targetState == ToggleableState.Off) {
            // Going from Indeterminate or On to Off.
            snap(AnimationDuration)
        } else {
            // Going from Indeterminate to On or vice versa.
            spring()
        }
    }, label = "FloatAnimation" ) { if (it == ToggleableState.On) 1f else 0f }
    // Gives how far the check's points are pulled toward a flat centre line: 1 for Indeterminate
    // and 0 otherwise. With only On and Off from Checkbox, both targets are 0 and the value stays
    // 0.
    val checkCenterGravitationShift by transition.animateFloat(transitionSpec = {
        if (initialState == ToggleableState.Off) {
            // Going from Off to Indeterminate or On.
            snap()
        } else if (targetState == ToggleableState.Off) {
            // Going from Indeterminate or On to Off.
            snap(AnimationDuration)
        } else {
            // Going from Indeterminate to On or vice versa.
            tween(AnimationDuration)
        }
    }, label = "FloatAnimation") {
        when (it) {
            ToggleableState.On -> 0f
            ToggleableState.Indeterminate -> 1f
            ToggleableState.Off -> 0f
        }
    }
    // Remembered so the same Path and PathMeasure objects are reused across frames instead of
    // being allocated on each draw.
    val drawingCache = remember { CheckDrawingCache() }
    val checkColor by colors.checkmarkColor(state)
    val boxColor by colors.boxColor(enabled, state)
    val borderColor by colors.borderColor(enabled, state)


    Canvas(modifier
        .wrapContentSize(Alignment.Center)
        .requiredSize(size.iconSize)) {

        // Rounded down to whole pixels, so a stroke of 2.6 px becomes 2 px and lines land on pixel
        // edges.
        val strokeWidth = floor(size.strokeWidth.toPx())
        drawBox(
            boxColor = boxColor,
            borderColor = borderColor,
            radius = size.cornerRadius.toPx(),
            strokeWidth = strokeWidth
        )
        drawCheck(
            checkColor = checkColor,
            checkFraction = checkDrawFraction,
            crossCenterGravitation = checkCenterGravitationShift,
            strokeWidthPx = strokeWidth,
            drawingCache = drawingCache

        )

    }

}

/**
 * Uses the canvas width for both sides, so it relies on the canvas being square.
 */
private fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float
) {
    val halfStrokeWidth = strokeWidth / 2.0f
    val stroke = Stroke(width = halfStrokeWidth)

    val checkboxSize = size.width
    // When both colours match, one full-size filled rounded rectangle is enough and the border
    // pass is skipped.
    if (boxColor == borderColor) {
        drawRoundRect(
            boxColor,
            size = Size(checkboxSize, checkboxSize),
            cornerRadius = CornerRadius(radius),
            style = Fill
        )
    } else {
        // The fill is inset by the full stroke width on each side. For a 20 px canvas and a 2 px
        // stroke, it starts at (2, 2) and is 16 px square. The corner radius shrinks by the same 2
        // px and is clamped at zero.
        drawRoundRect(
            boxColor,
            topLeft = Offset(strokeWidth, strokeWidth),
            size = Size(checkboxSize - strokeWidth * 2, checkboxSize - strokeWidth * 2),
            cornerRadius = CornerRadius(max(0f, radius - strokeWidth)),
            style = Fill
        )
        // The border outline is centred half a stroke in from the edge. With 20 px and a 2 px
        // stroke, it starts at (1, 1), is 18 px square and is drawn with a 1 px stroke.
        drawRoundRect(
            borderColor,
            topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
            size = Size(checkboxSize - strokeWidth, checkboxSize - strokeWidth),
            cornerRadius = CornerRadius(radius - halfStrokeWidth),
            style = stroke
        )
    }
}

/**
 * Builds a three-point polyline in fractions of the canvas width. At gravitation 0 on a 20 px
 * canvas, the points are (5, 10), (8.5, 14) and (15, 7), which form the tick. At gravitation 1,
 * every Y becomes 0.5 and the middle X becomes 0.5, which gives a horizontal dash.
 */
private fun DrawScope.drawCheck(
    checkColor: Color,
    checkFraction: Float,
    crossCenterGravitation: Float,
    strokeWidthPx: Float,
    drawingCache: CheckDrawingCache
) {
    val stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
    val checkCrossX = 0.425f
    val checkCrossY = 0.7f
    val leftX = 0.25f
    val rightX = 0.75f
    val gravitatedCheckCrossX = lerp(checkCrossX, 0.5f, crossCenterGravitation)
    val gravitatedCheckCrossY = lerp(checkCrossY, 0.5f, crossCenterGravitation)
    val gravitatedLeftY = lerp(0.5f, 0.5f, crossCenterGravitation)
    val gravitatedRightY = lerp(0.35f, 0.5f, crossCenterGravitation)

    // The canvas width scales both X and Y.
    val canvasSize = size.width

    with(drawingCache) {
        checkPath.reset()
        checkPath.moveTo(
            leftX * canvasSize,
            gravitatedLeftY * canvasSize
        )
        checkPath.lineTo(
            gravitatedCheckCrossX * canvasSize,
            gravitatedCheckCrossY * canvasSize
        )
        checkPath.lineTo(
            rightX * canvasSize,
            gravitatedRightY * canvasSize
        )
        // Measures the full path, then copies only its first checkFraction of length into
        // pathToDraw. For example, 0.5 draws the first half of the tick. pathToDraw is reset first
        // so segments from earlier frames do not pile up.
        pathMeasure.setPath(checkPath, false)
        pathToDraw.reset()
        pathMeasure.getSegment(
            0f,
            pathMeasure.length * checkFraction,
            pathToDraw,
            true
        )
    }
    drawPath(
        path = drawingCache.pathToDraw,
        color = checkColor,
        style = stroke
    )
}
