/*
 * Renders a white card with a title, a divider and then one check-marked row for each string in
 * the state's points list. BulletHomeCard reads only title and points from BulletHomeCardUiState
 * and keeps no state of its own. The caller's modifier is applied to the outer HomeCard only,
 * while the inner layouts fill its width or wrap their content. A private preview feeds the card a
 * sample title and three points.
 */
package com.quavavex.feature.home.bullet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.CheckItem
import com.quavavex.uicomponent.HomeCard

import kotlinx.collections.immutable.persistentListOf

@Composable
fun BulletHomeCard(
    uiState: BulletHomeCardUiState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes only on the card, so sizing or placement set by the parent
    // affects the card as a whole, not its inner columns.
    HomeCard(
        modifier = modifier,
        containerColor = Colors.white,
        contentPadding = PaddingValues(Spacing.spacing600),
    ) {
        // spacing400 separates the title, divider and list, while the nested column below uses the
        // smaller spacing200 between rows.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiState.title,
                color = Colors.black,
                style = Typography.Size300.semiBold(),
            )
            Divider()
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows appear in list order, and a duplicate string gives a duplicate row. An
                // empty list leaves the divider with nothing below it.
                for (item in uiState.points) {
                    CheckItem(
                        text = item,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun BulletHomeCardPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Three sample points show the row spacing in the preview.
        BulletHomeCard(
            uiState =
                BulletHomeCardUiState(
                    title = "Bullet",
                    points =
                        persistentListOf(
                            "Try a few tutors to find the best ones for you",
                            "Schedule lessons with your favorite tutors",
                            "Use all your minutes to practice speaking",
                        ),
                ),
        )
    }
}
