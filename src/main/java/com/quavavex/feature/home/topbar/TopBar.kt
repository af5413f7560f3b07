/*
 * Draws a home-screen header row, inset below the status bar, with a name block on the left and a
 * messages icon button on the right. The text column takes whatever width the button and the gap
 * leave, so a long name never pushes the button off screen. A second line, with an optional icon
 * and the subtitle, appears only when the subtitle has visible text. Clicks go straight to the
 * caller's lambda; the composable keeps no state of its own.
 */
package com.quavavex.feature.home.topbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

/**
 * The messages button shows a badge when the caller passes enabled = true.
 */
@Composable
fun TopBar(
    studentName: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @DrawableRes
    iconRes: Int? = null,
    enabled: Boolean = false,
    onMessagesClick: () -> Unit
) {
    Row(
        modifier = modifier.statusBarsPadding(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column the row's leftover width after the button and the
        // spacing600 gap are measured.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = Spacing.spacing100,
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = studentName,
                color = SyntaxTheme.colors.textPrimary,
                style = Typography.Heading500.bold()
            )

            // Null, "" and "   " all count as blank, so each of them hides the whole subtitle row,
            // icon included.
            if (subtitle.isNullOrBlank().not()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100)
                ) {
                    // With no icon resource the subtitle text starts flush at the row's start; the
                    // null description marks the icon as decorative for accessibility.
                    iconRes?.let { resolvedIconRes ->
                        Icon(
                            painter = painterResource(resolvedIconRes),
                            contentDescription = null,
                            tint = SyntaxTheme.colors.textPrimary
                        )
                    }
                    // The blank check above has already excluded null, so this assertion cannot
                    // throw here.
                    Text(
                        text = subtitle!!,
                        color = SyntaxTheme.colors.textPrimary,
                        style = Typography.Size100.regular()
                    )
                }
            }
        }
        IconButton(
            iconRes = R.drawable.ic_nav_messages,
            color = IconButtonColor.Primary,
            size = IconButtonSize.Medium,
            hasBadge = enabled,
            onClick = onMessagesClick)
    }

}

@Preview
@Composable
private fun TopBarPreview() {
    // The preview passes no subtitle, so it shows only the name and the badged messages button.
    TopBar("John Doe", enabled = true) { }
}
