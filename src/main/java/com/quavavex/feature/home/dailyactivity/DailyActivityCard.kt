/*
 * Draws a home-screen card that encourages practice between lessons. It shows a book image, a bold
 * heading and a smaller line of text on the left, and a forward-arrow button on the right. All
 * behaviour comes from the DailyActivityCardUiState passed in, and the card holds no state of its
 * own. Tapping the card and tapping the arrow button both run the same state.onClick. A private
 * preview renders the card in light and dark UI modes with a no-op handler.
 */
package com.quavavex.feature.home.dailyactivity

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.feature.home.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard

@Composable
fun DailyActivityCard(
    state: DailyActivityCardUiState,
    modifier: Modifier = Modifier,
) {
    // clickable is chained onto the caller's modifier, so any modifiers the caller passes stay in
    // effect and come before the click handling in the chain.
    HomeCard(
        modifier = modifier.clickable {
            state.onClick()
        },
        containerColor = Colors.white,
    ) {
        // The text column has weight 1f, so it fills whatever width the button leaves, and
        // spacedBy keeps spacing300 between the two. Centring vertically keeps the button level
        // with the middle of the text block.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // left side Column
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the image's content description comes from state. The drawable and both
                // texts below are fixed resources.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_book),
                    contentDescription = state.headerImageDescription
                )
                Spacer(modifier = Modifier.height(Spacing.spacing400))
                Text(
                    text = stringResource(com.quavavex.common.R.string.keep_the_learning_going),
                    color = Colors.gray900,
                    textAlign = TextAlign.Start,
                    style = Typography.Size300.bold()
                )
                Spacer(modifier = Modifier.height(Spacing.spacing100))
                Text(
                    text = stringResource(com.quavavex.common.R.string.strengthen_your_skills_between_lessons),
                    color = Colors.gray900,
                    textAlign = TextAlign.Start,
                    style = Typography.Size200.regular()
                )
            }
            IconButton(
                onClick = state.onClick,
                iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
            )
        }
    }
}

@Composable
@Preview(name = "Light Mode", showBackground = true, backgroundColor = 0xFF0D0A0E)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    backgroundColor = 0xFF0D0A0E,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Both previews use the same background colour and differ only in uiMode, so the white container
 * is shown against the same backdrop in each.
 */
private fun DailyActivityCardPreview() {
    DailyActivityCard(
        DailyActivityCardUiState(
            onClick = {},
            headerImageDescription = "Header image description"
        )
    )
}
