/*
 * Renders a lesson card as one row: an avatar pinned to the top left, a middle column with the
 * title, footer and an optional subtitle, and an optional timer on the right. The row's height
 * matches its tallest child, so the columns that fill their height line up. A preview shows the
 * card in the light theme with a 38-minute timer.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import java.time.Duration

@Composable
fun LessonSummary(
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
    title: String = "",
    subtitle: String = "",
    duration: Duration = Duration.ZERO,
    showTimer: Boolean = false,
    footer: String = ""
) {
    // IntrinsicSize.Max sets the row's height to its tallest child, which gives the fillMaxHeight
    // columns below a bounded height to fill.
    Row (
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filling the height with Top arrangement keeps the avatar at the top edge when the text
        // column is taller.
        Column (
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            Avatar(
                url = avatarUrl
            )
        }
        // Weight 1f gives this column the width left after the avatar and timer, so long text is
        // cut at maxLines instead of pushing the timer aside.
        Column (
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing300
                )
                .fillMaxHeight()
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = Typography.Size300.medium(),
                color = SyntaxTheme.colors.textPrimary,
                maxLines = 1,
            )
            // The footer is emitted even when empty, and always sits between the title and
            // subtitle.
            Text(
                text = footer,
                style = Typography.Size100.regular(),
                color = SyntaxTheme.colors.textPrimary,
                maxLines = 1,
            )
            // An empty or whitespace-only subtitle adds no Text at all.
            if (subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    style = Typography.Size100.regular(),
                    color = SyntaxTheme.colors.textPrimary,
                    maxLines = 2,
                )
            }
        }
        // When showTimer is false, duration is never read.
        if (showTimer) {
            Column (
                verticalArrangement = Arrangement.Center
            ) {
                Timer(duration)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LessonSummaryPreviewWithTimer() {
    SyntaxTheme(darkTheme = false) {
        LessonSummary(
            modifier = Modifier,
            avatarUrl = null,
            title = "with Tutor",
            subtitle = "Starflix and Chill",
            duration = Duration.ofMinutes(38),
            showTimer = true,
            footer = "Similar to a movie review class",
        )
    }
}
