/*
 * Lays out a 16dp icon and a line of small body text side by side, both tinted the same dark gray,
 * with the theme's spacing between them.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * A line of text after its icon, such as one detail of a lesson card.
 */
@Composable
fun ButtonText(
    text: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
) {
    // Vertical centering keeps the small icon level with a single line of text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the text beside it carries the meaning, so
        // screen readers read only the text.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Colors.gray900,
        )
        // Uses the Size100 step, the same step as the caption style.
        Text(text = text, style = Typography.Size100.regular(), color = Colors.gray900)
    }
}
