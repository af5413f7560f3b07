/*
 * Draws a horizontal bar split into coloured segments, one per item, each as wide as its share of
 * the total weight. The segments sit side by side in a full-width row whose outer corners are
 * rounded by one clip. A preview renders a sample bar with three segments.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun PlanBar(
    items: ImmutableList<PlanBarItem>,
    modifier: Modifier = Modifier,
) {
    // The clip applies to the whole row, so only the outer corners of the first and last segments
    // end up rounded; an empty list leaves a row with nothing drawn.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CornerRounding.radius_small)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each segment gets weight divided by the sum of all weights; with weights 1, 2 and 1 the
        // total is 4, so the widths are one quarter, one half and one quarter. Compose's weight
        // modifier requires a positive weight and throws otherwise.
        items.forEach { item ->
            Canvas(
                modifier = Modifier
                    .weight(item.weight)
                    .height(Spacing.spacing600),
                onDraw = remember(item) {
                    {
                        drawRect(color = item.color)
                    }
                },
            )
        }
    }
}

@Preview
@Composable
private fun PlanBarPreview() {
    Column(
        modifier = Modifier.padding(Spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sample weights 1, 2 and 1 make the middle segment twice as wide as each outer one.
        PlanBar(
            persistentListOf(
                PlanBarItem(color = Colors.red, weight = 1f),
                PlanBarItem(color = Colors.tan, weight = 2f),
                PlanBarItem(color = Colors.gray200, weight = 1f),
            )
        )
    }
}
