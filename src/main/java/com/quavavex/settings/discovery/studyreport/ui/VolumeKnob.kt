package com.quavavex.settings.discovery.studyreport.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * 0.017453292 is π / 180, converting degrees to radians.
 */
private fun Float.toRad(): Float {
    return this * 0.017453292f
}

@Composable
fun VolumeKnob(
    modifier: Modifier = Modifier,
    numberOfCircles: Int = 40,
    minSize: Dp = 64.dp,
    onVolumeChanged: (Float) -> Unit = { },
) {

    // angle is the knob position in degrees clockwise from the top, oldAngle its value when the
    // last drag ended, and dragStartedAngle the touch angle where the current drag began.
    var angle by remember { mutableStateOf(0f) }
    var dragStartedAngle by remember { mutableStateOf(0f) }
    var oldAngle by remember { mutableStateOf(angle) }

    var volume by remember { mutableStateOf(0f) }
    var isOn by remember { mutableStateOf(false) }

    val volumeFormatter = DecimalFormat("#.#")
    val dotCircleNormalColor = Color(0xFF00FF00)
    val dotCircleEmphasisedColor = Color(0xFF9737BF)

    // The ring colour fades over 1000 ms whenever isOn changes.
    val ringColor by animateColorAsState(if (isOn) Color.Green else Color.LightGray, animationSpec = tween(1000))
    val offSetAngleDegree = 20f

    BoxWithConstraints {

        // A minimum below 1.dp means the parent set no lower bound, so minSize is used instead.
        val finalWidth = if (this.minWidth < 1.dp) minSize else this.minWidth
        val finalHeight = if (this.minHeight < 1.dp) minSize else this.minHeight

        // The constant pointerInput key keeps one gesture handler for the life of the canvas.
        Canvas (modifier =
        modifier
            .size(
                width = finalWidth,
                height = finalHeight,
            )
            .pointerInput (true) {
                // Touch angles are atan2(dx, dy) negated, in degrees clockwise from the top of the
                // knob; a touch straight right of centre gives 90, one straight left gives -90.
                detectDragGestures(
                    onDragStart = { touchPoint ->

                        val distanceX = size.center.x - touchPoint.x
                        val distanceY = size.center.y - touchPoint.y

                        val touchAngleOnStartDegree =
                            atan2(distanceX, distanceY) * (180f / PI.toFloat()) * -1f

                        dragStartedAngle = touchAngleOnStartDegree
                    },
                    onDragEnd = {
                        oldAngle = angle
                    },
                    onDrag = { change, _ ->
                        val distanceX = size.center.x - change.position.x
                        val distanceY = size.center.y - change.position.y

                        // Calculate the angle between the current touch position and the center of the canvas
                        // which is the translation on the coordinate system
                        val touchAngleDegree =
                            atan2(distanceX, distanceY) * (180f / PI.toFloat()) * -1f

                        // calculate how much change in degree we made compare to the starting point
                        val diff = touchAngleDegree - dragStartedAngle

                        // since every time we start the drag, the touchAngleOnStartDegree is reset
                        // so calculate the final angle is not just adding the diff to the current angle
                        // instead we need to adding the diff of old position to the new position
                        //
                        // think if you have scroll to the bottom of the list, each time you scroll
                        // you listen to the old. and then store the current position as the new position
                        // for the next scroll.
                        //
                        // same logic here. each time we drag, we listen to the old value (oldAngle)
                        // and then add the diff to it to get the current value
                        // - when we start the drag, we store the start touch angle (dragStartedAngle)
                        // - when we finish a swipe, we store the current position as the old
                        angle = oldAngle + diff

                        // do some adjustment to make the angle always between 0~360
                        if (angle > 360f) {
                            // Touch angles lie in -180..180, so diff is within -360..360 and angle
                            // within -360..720 here; one subtraction or one wrap brings it into
                            // 0..360.
                            angle -= 360
                        } else if (angle < 0) {
                            angle = (360 - abs(angle))
                        }

                        if (angle > 360 - offSetAngleDegree *0.8f) {
                            // Within 16 degrees (0.8 × 20) of a full turn the knob snaps back to
                            // 0, and anything between 0 and 20 is pushed up to 20, so angle ends
                            // up either 0 or in 20..344.
                            angle = 0f
                        } else if (angle > 0) {
                            if (angle < offSetAngleDegree) {
                                // Volume is angle / 340, so 20 gives about 0.059 and 344 about
                                // 1.012; only the stored volume is clamped to 0..1, while
                                // onVolumeChanged receives the unclamped quotient.
                                angle = offSetAngleDegree
                            }
                        }

                        // check if the angle is in the range where the knob is on
                        isOn = ((angle >= offSetAngleDegree) && (angle <= 360 - offSetAngleDegree / 2))
                        val newVolume = if (angle < offSetAngleDegree) { 0f } else { angle / (360 - offSetAngleDegree) }
                        volume = newVolume.coerceIn(0f, 1f)
                        onVolumeChanged(newVolume)
                    }
                )
            }) {
            // Radius is 0.375 of the width; the height does not affect it.
            val radius = size.width*0.5f - size.width*0.5f*0.25f

            val ringFullThickness = radius * 0.1f
            drawCircle(color = ringColor, radius = radius, style = Stroke(width = ringFullThickness), center = this.size.center)

            // With 40 circles the spacing is (360 - 40) / 40 = 8 degrees; the loop includes
            // numberOfCircles, so 41 dots span 20..340 degrees from the top.
            val dotCircleDegreeDegreeDistance = (360 - (offSetAngleDegree*2))/numberOfCircles

            for (i in 0..numberOfCircles) {
                // Canvas angles start at three o'clock, so -90 moves 0 to the top; dot 0 sits at
                // -70, which is knob angle 20.
                val degree = (dotCircleDegreeDegreeDistance * i - 90f + offSetAngleDegree)

                val angleInRad = Math.toRadians(degree.toDouble()).toFloat()
                // Adding 90 converts back to knob angles, so dot 0 lights once angle reaches 20.
                val isEmphasised = angle >= degree + 90f && angle < 360 - offSetAngleDegree/2
                // The extra term is multiplied by i, so lit dots grow along the arc: dot 40 is
                // 0.015r + 0.04r = 0.055r.
                val dotCircleRadius = (radius * 0.015f) + (if (isEmphasised) { radius * 0.001f } else { 0f }) * i
                val dotCirclePadding = radius * 0.15f
                val x = cos(angleInRad) * (radius + dotCirclePadding) + size.center.x
                val y = sin(angleInRad) * (radius + dotCirclePadding) + size.center.y
                drawCircle(
                    color = if (isEmphasised) dotCircleEmphasisedColor else dotCircleNormalColor,
                    radius = dotCircleRadius,
                    center = Offset(x, y)
                )
            }

            val dotCircleOffsetInside = radius * 0.225f
            val cursorRadius = radius * (1f/9f)
            val cursorRingRadius = radius - dotCircleOffsetInside

            val cursorStartingAngle = -90f
            // The -90 offset puts angle 0 at the top, matching the touch angles.
            val xr = cos((angle + cursorStartingAngle).toRad()) * cursorRingRadius + size.center.x
            val yr = sin((angle + cursorStartingAngle).toRad()) * cursorRingRadius + size.center.y

            drawCircle(
                brush = Brush.radialGradient(
                    listOf(Color.Transparent, Color.Gray),
                    center = Offset(xr, yr),
                    radius = cursorRadius
                ),
                radius = cursorRadius,
                center = Offset(xr, yr)
            )

            val nc = drawContext.canvas.nativeCanvas
            val textVolume = if (isOn) { "ON" } else { "OFF" }
            val textVolumeSize = radius * 0.15f
            val paint = Paint().apply {
                textSize = textVolumeSize
            }
            val volumeRect = Rect()
            paint.getTextBounds(textVolume, 0, textVolume.length, volumeRect)
            nc.drawText(
                textVolume,
                this.size.center.x - (volumeRect.width() / 2),
                this.size.center.y - radius - textVolumeSize + volumeRect.height() / 2,
                paint
            )

            if (isOn) {
                // volume is shown as a percentage with at most one decimal, e.g. 0.4567 gives
                // "45.7".
                val textVolume = if (isOn) { volumeFormatter.format(volume*100) } else { "OFF" }
                val paintVolume = Paint().apply {
                    color = android.graphics.Color.parseColor("#9737bf")
                    textSize = radius / 2
                }
                val rect = Rect()
                paintVolume.getTextBounds(textVolume, 0, textVolume.length, rect)
                nc.drawText(
                    textVolume,
                    this.size.center.x - (rect.width() / 2),
                    this.size.center.y + rect.height() / 2,
                    paintVolume
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewVolumeKnob() {
    VolumeKnob(
        modifier = Modifier,
        minSize = 300.dp,
    )
}
