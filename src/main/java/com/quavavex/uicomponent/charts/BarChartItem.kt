package com.quavavex.uicomponent.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors

/**
 * One bar of [HeroBarChart]: a track of the full height whose lower [percentage] (0 to 1) is
 * filled with [color]. The track itself shows only when [showBackground] is set.
 */
@Composable
fun BarChartItem(
    percentage: Float,
    color: Color,
    modifier: Modifier = Modifier,
    showBackground: Boolean = false,
) {
    val shape = RoundedCornerShape(4.dp)
    Box(
        modifier = modifier
            .height(120.dp)
            .background(if (showBackground) Colors.gray100 else Color.Transparent, shape),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(percentage.coerceIn(0f, 1f))
                .background(color, shape),
        )
    }
}
