/*
 * Shows a gauge image for a fraction meant to lie between 0 and 1. The composable animates toward
 * each new fraction, and on every animated frame the current value is snapped to a 5-percent step
 * and mapped to one of 21 drawables. The preview raises the value by 0.1 per button press.
 */
package com.quavavex.uicomponent.charts

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.util.LayoutDirectionPreviews
import com.quavavex.uicomponent.R
import kotlin.math.roundToInt

@Composable
fun RangeChart(percentage: Float, modifier: Modifier = Modifier) {
    // Each animation frame recomposes with an in-between value, so the image can pass through
    // intermediate drawables on its way to the target.
    val safePercentage by animateFloatAsState(percentage, label = "")
    Image(
        painterResource(safePercentage.chooseResource()),
        contentDescription = null,
        modifier = modifier
    )
}

// Rounds the fraction to the nearest whole percent, then down to a multiple of 5.
private fun Float.chooseResource(): Int {
    // Integer division truncates toward zero: 0.38 becomes 38, then 7, then 35; -0.03 becomes -3,
    // then 0.
    val speed = (this * 100).roundToInt() / 5 * 5
    return "wpm_$speed".chooseResource()
}

/**
 * A name outside wpm_0 to wpm_100 falls back to wpm_0, for example wpm_105 from a fraction of
 * 1.05, or wpm_-5 from -0.07.
 */
@DrawableRes
private fun String.chooseResource() = when (this) {
    "wpm_0" -> R.drawable.wpm_0
    "wpm_5" -> R.drawable.wpm_5
    "wpm_10" -> R.drawable.wpm_10
    "wpm_15" -> R.drawable.wpm_15
    "wpm_20" -> R.drawable.wpm_20
    "wpm_25" -> R.drawable.wpm_25
    "wpm_30" -> R.drawable.wpm_30
    "wpm_35" -> R.drawable.wpm_35
    "wpm_40" -> R.drawable.wpm_40
    "wpm_45" -> R.drawable.wpm_45
    "wpm_50" -> R.drawable.wpm_50
    "wpm_55" -> R.drawable.wpm_55
    "wpm_60" -> R.drawable.wpm_60
    "wpm_65" -> R.drawable.wpm_65
    "wpm_70" -> R.drawable.wpm_70
    "wpm_75" -> R.drawable.wpm_75
    "wpm_80" -> R.drawable.wpm_80
    "wpm_85" -> R.drawable.wpm_85
    "wpm_90" -> R.drawable.wpm_90
    "wpm_95" -> R.drawable.wpm_95
    "wpm_100" -> R.drawable.wpm_100
    else -> R.drawable.wpm_0

}

@LayoutDirectionPreviews
@Composable
private fun RangeChartPreview() {
    Column(Modifier.fillMaxSize().background(Colors.white)) {
        var state by remember { mutableFloatStateOf(0.0f) }

        RangeChart(state)

        // After eleven presses the value is about 1.1, which maps to wpm_110 and so shows wpm_0.
        Button("Increase") { state += 0.1f }
    }
}
