/*
 * Draws a compact badge: a line of text inside a rounded box with a gray border and transparent
 * background, optionally preceded by a 20dp vector icon. The caller's modifier applies to the
 * outer box, while the inner row handles padding and layout.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.WidthSpacer

/**
 * The default null iconRes renders the text alone, with no icon and no gap.
 */
@Composable
fun ProfileSpecBadge(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null
) {
    OutlinedBox(
        modifier = modifier,
        borderColor = Colors.gray370,
        cornerRadius = CornerRounding.radius_medium,
        backgroundColor = Colors.transparent,
    ) {
        // Padding is spacing300 horizontally and 6dp vertically. The row aligns children to the
        // top, but each child overrides this with CenterVertically, so an icon and text of
        // different heights stay centered.
        Row(
            modifier = Modifier.padding(Spacing.spacing300, 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            iconRes?.let {
                // A null contentDescription marks the icon as decorative, leaving the meaning to
                // the text.
                Icon(
                    imageVector = ImageVector.vectorResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(20.dp)
                )
                // The gap exists only inside the icon branch, so text alone starts right at the
                // padding edge.
                WidthSpacer(Spacing.spacing100)
            }
            // The text uses the regular weight of the Size200 style.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                style = Typography.Size200.regular()
            )
        }
    }
}
