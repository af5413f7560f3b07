/*
 * Draws a ratio as a row of thin vertical bars and fills the first round(ratio × itemCount) of
 * them, animating the filled count as an integer. RatioChart animates that count and places one
 * RatioItem per slot, marking a slot filled while its index is below the current animated value.
 * The previews show one filled and one empty item, and a chart whose ratio a button raises.
 */
package com.quavavex.uicomponent.charts

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.util.LayoutDirectionPreviews
import kotlin.math.roundToInt

private const val DEFAULT_RATIO_ITEMS = 12
private val RATIO_ITEM_MIN_HEIGHT = 40.dp

@Composable
fun RatioChart(
    ratio: Float,
    modifier: Modifier = Modifier,
    itemCount: Int = DEFAULT_RATIO_ITEMS,
    onAnimationFinished: (Int) -> Unit = { },
) {
    // The target is rounded before animating, so the count moves in whole bars: ratio 0.5 with 12
    // items targets 6, and 0.55 targets 6.6, rounded to 7. The ratio is not clamped, so 1.5
    // targets 18 and fills all 12 bars, and a negative ratio fills none; onAnimationFinished
    // receives the final integer count.
    val state = animateIntAsState(
        targetValue = (ratio * itemCount).roundToInt(),
        label = "",
        finishedListener = onAnimationFinished,
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Items below the animated filled count are highlighted.
        repeat(itemCount) {
            RatioItem(filled = it < state.value)
        }
    }
}

@Composable
private fun RatioItem(
    filled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Filled bars are teal at full opacity and empty bars are gray300 at 20% alpha; the bar width
    // is fixed at 6dp with only a minimum height.
    Box(
        modifier = modifier
            .width(6.dp)
            .heightIn(min = RATIO_ITEM_MIN_HEIGHT)
            .alpha(if (filled) 1f else 0.2f)
            .background(
                color = if (filled) Colors.teal else Colors.gray300,
                shape = RoundedCornerShape(CornerRounding.radius_interactive),
            ),
    )
}

@Composable
private fun RatioItemPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RatioItem(true)
        RatioItem(false)
    }
}

@LayoutDirectionPreviews
@Composable
private fun RatioChartPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        var ratio by remember { mutableFloatStateOf(0.5f) }
        RatioChart(ratio, Modifier.fillMaxWidth())
        // Each press adds 0.5, so the second press makes the ratio 1.5 and every bar stays filled
        // after that.
        Button("Increase") { ratio += 0.5f }
    }
}
