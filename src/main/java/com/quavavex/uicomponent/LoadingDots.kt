/*
 * Shows a loading indicator of three circles in a row whose opacity pulses between minAlpha and
 * full, each circle starting slightly later than the one before. Each circle's alpha is held in a
 * remembered Animatable. One LaunchedEffect per circle animates it forever, and the Row reads the
 * current values to tint the circles.
 */
package com.quavavex.uicomponent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors

@Composable
fun LoadingDots(
    modifier: Modifier = Modifier,
    color: Color = Colors.gray300,
    size: Dp = 12.dp,
    animationDelay: Int = 400,
    minAlpha: Float = 0.3f,
) {
    // remember keeps each Animatable across recompositions, so the animation is not restarted at
    // minAlpha; a later change to minAlpha is not picked up because remember has no key.
    val circles = listOf(
        remember { Animatable(minAlpha) },
        remember { Animatable(minAlpha) },
        remember { Animatable(minAlpha) },
    )
    circles.forEachIndexed { index, animatable ->
        LaunchedEffect(Unit) {
            // Reverse mode runs minAlpha to 1 and back, so one full pulse takes twice
            // animationDelay; with 400 ms and three circles, integer division gives offsets of 0,
            // 133 and 266 ms.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = animationDelay),
                    repeatMode = RepeatMode.Reverse,
                    // Stagger each dot's start so the dots pulse in sequence.
                    initialStartOffset = StartOffset(animationDelay / circles.size * index),
                ),
            )
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // Reading animatable.value here makes the Row recompose on every animation frame.
        circles.forEach { animatable ->
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(color = color.copy(alpha = animatable.value)),
            )
        }
    }
}

@Preview
@Composable
fun LoadingDotsPreview() {
    LoadingDots()
}
