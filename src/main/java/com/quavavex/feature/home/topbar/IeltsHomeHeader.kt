/*
 * Draws the top of a home screen on a light-on-dark style: a row with an education icon and a
 * localized title in white, then a TopBar fed from HomeHeaderUiState. Data flows one way from
 * uiState into TopBar, and the messages click callback is passed through unchanged. A preview
 * renders it with sample values.
 */
package com.quavavex.feature.home.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R as CommonR
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

/**
 * Holds no state of its own, so what it shows changes only with uiState, the caller's modifier and
 * resources.
 */
@Composable
fun IeltsHomeHeader(
    uiState: HomeHeaderUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This top gap sits outside the horizontal padding applied to the inner column.
        HeightSpacer(Spacing.spacing300)

        // spacedBy adds spacing400 only between the title row and TopBar, not before or after
        // them.
        Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative because the title beside it carries the meaning, so
                // contentDescription is null.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_education),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Colors.white,
                )
                Text(
                    text = stringResource(CommonR.string.ielts_test_prep_header),
                    modifier = Modifier.weight(1f),
                    color = Colors.white,
                    style = Typography.Size300.regular(),
                )
            }

            // Forces the dark theme for TopBar only, whatever the system setting is; the row above
            // uses Colors.white directly.
            SyntaxTheme(darkTheme = true) {
                TopBar(
                    studentName = uiState.studentName,
                    subtitle = uiState.level,
                    iconRes = uiState.levelIcon,
                    enabled = uiState.messagesIsBadged,
                    onMessagesClick = uiState.onMessagesClick,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun IeltsHomeHeaderPreview() {
    // The preview leaves out levelIcon and onMessagesClick, so it relies on the defaults in
    // HomeHeaderUiState.
    IeltsHomeHeader(
        uiState = HomeHeaderUiState(
            studentName = "John Doe",
            level = "B2",
            messagesIsBadged = true,
        )
    )
}
