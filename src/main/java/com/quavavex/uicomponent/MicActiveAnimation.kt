/*
 * Draws a pulsing microphone-active indicator as several circles that each grow from nothing to
 * maxScale times their base size while their color fades from startColor to endColor. Each circle
 * is its own Canvas emitted in sequence, with its own infinite scale and color transitions. The
 * circles share one duration, but their first cycles are staggered by evenly spaced start offsets.
 * After that, each circle loops independently.
 */
package com.quavavex.uicomponent

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors

@Composable
fun MicActiveAnimation(
    size: Dp,
    modifier: Modifier = Modifier,
    startColor: Color = Colors.destructive300,
    endColor: Color = Colors.destructive300.copy(alpha = 0f),
    durationMillis: Int = 3_000,
    circleCount: Int = 3,
    maxScale: Float = 12f
) {
    // Integer division. With the defaults, 3000 / 3 gives 1000 ms, so the circles start at 0, 1000
    // and 2000 ms. A circleCount of zero makes this division throw.
    val delayInterval = durationMillis / circleCount

    repeat(circleCount) { index ->
        // Stagger each circle's start so the circles pulse one after another
        val delayMillis = delayInterval * index

        // The scale and color are read as state values. Each frame recomposes this circle with
        // fresh numbers.
        DrawCircleOnCanvas(
            scale = scaleInfiniteTransition(
                targetValue = maxScale,
                durationMillis = durationMillis,
                delayMillis = delayMillis
            ),
            color = colorInfiniteTransition(
                startColor = startColor,
                endColor = endColor,
                durationMillis = durationMillis,
                delayMillis = delayMillis
            ),
            radiusDivisor = 4f,
            modifier = modifier.size(size)
        )
    }
}

@Composable
private fun scaleInfiniteTransition(
    targetValue: Float,
    durationMillis: Int,
    initialValue: Float = 0f,
    delayMillis: Int = 0
): Float {
    // Each call remembers its own transition at its own call site. Every circle in the loop
    // therefore animates separately.
    val transition = rememberInfiniteTransition(label = "ScaleInfiniteTransition")
    // Restart snaps back to initialValue after each cycle. StartOffset only delays the first
    // cycle, so the staggering persists.
    return transition.animateFloat(
        initialValue = initialValue,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearOutSlowInEasing,
            ),
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(delayMillis),
        ),
        label = "ScaleFloatAnimation",
    ).value
}

@Composable
@Suppress("SameParameterValue")
private fun colorInfiniteTransition(
    startColor: Color,
    endColor: Color,
    durationMillis: Int,
    delayMillis: Int = 0
): Color {
    val transition = rememberInfiniteTransition(label = "ColorInfiniteTransition")
    // With the defaults, the alpha falls to zero as the circle reaches full scale, so each pulse
    // vanishes at its largest.
    return transition.animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearOutSlowInEasing,
            ),
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(delayMillis),
        ),
        label = "ColorAnimation",
    ).value
}

@Composable
fun DrawCircleOnCanvas(
    scale: Float,
    color: Color,
    radiusDivisor: Float,
    modifier: Modifier = Modifier
) {
    // The scale is applied in the graphics layer, so it enlarges the drawing without changing the
    // measured size.
    Canvas(modifier = modifier.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }) {
        // Get the center coordinates
        val centerX = size.width / 2
        val centerY = size.height / 2

        // Calculate the radius based on the available size
        val radius = size.minDimension / radiusDivisor

        drawCircle(
            color = color,
            radius = radius,
            center = Offset(centerX, centerY)
        )
    }
}

@Preview
@Composable
fun MicActiveAnimationPreview() {
    MicActiveAnimation(size = 24.dp)
}
