/*
 * Draws a tutor's status as a row holding an optional text label and a filled colored dot. Both
 * the label's string resource and the dot's color come from the given TutorStatusType, so changing
 * the type changes both together.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Spacing

@Composable
fun TutorStatusBadge(
    modifier: Modifier = Modifier,
    type: TutorStatusType = TutorStatusType.Online(),
    dotSize: Dp = 12.dp,
    showTitle: Boolean = true,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
    ) {
        if (showTitle) {
            // When showTitle is false only the dot is drawn, and the spacedBy gap is not added.
            Text(text = stringResource(type.titleRes))
        }

        // Padding comes before size, so the canvas takes dotSize plus about 1.33 dp on each side;
        // with 12 dp that is roughly 14.67 dp.
        Canvas(
            modifier = Modifier
                .padding(1.33333f.dp)
                .size(dotSize),
        ) {
            // drawCircle centers on the canvas by default, so a radius of half dotSize fills the
            // sized area exactly.
            drawCircle(color = type.color, radius = dotSize.toPx() / 2)
        }
    }
}
