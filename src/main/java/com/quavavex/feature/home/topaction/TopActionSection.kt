/*
 * Renders a vertical stack of cards, one for each entry of a TopActionSectionUiState, by passing
 * each TopActionCardUiState's fields straight into TopActionCard. Cards appear in list order, and
 * a preview shows three sample cards, one of them with a subtitle.
 */
package com.quavavex.feature.home.topaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.TopActionCard

import kotlinx.collections.immutable.persistentListOf

/**
 * Only cardUiStateList is read from the section state, and the modifier is applied to the outer
 * Column.
 */
@Composable
fun TopActionSection(
    uiState: TopActionSectionUiState,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts gaps only between cards, so an empty list draws nothing and a single card gets
    // no extra space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400)
    ) {
        // Each field maps one to one onto a TopActionCard parameter, so a card built without a
        // callback passes the empty default lambda.
        uiState.cardUiStateList.forEach { cardUiState ->
            TopActionCard(
                title = cardUiState.title,
                subtitle = cardUiState.subtitle,
                icon = cardUiState.iconResId,
                color = cardUiState.iconBackgroundColor,
                description = cardUiState.iconContentDescription,
                onClick = cardUiState.onClick,
            )
        }
    }
}

/**
 * This is a preview-only sample whose icons come from two resource packages; the third card
 * carries a subtitle, unlike the first two.
 */
@Preview
@Composable
private fun TopActionSectionPreview() {
    TopActionSection(
        uiState = TopActionSectionUiState(
            cardUiStateList = persistentListOf(
                TopActionCardUiState(
                    title = "Title 1",
                    iconResId = R.drawable.ic_letters,
                    iconBackgroundColor = Colors.pink,
                ),
                TopActionCardUiState(
                    title = "Title 2",
                    iconResId = com.quavavex.feature.home.R.drawable.ic_book,
                    iconBackgroundColor = Colors.lilac,
                ),
                TopActionCardUiState(
                    title = "Title 2",
                    subtitle = "Subtitle 2",
                    iconResId = com.quavavex.feature.home.R.drawable.ic_book,
                    iconBackgroundColor = Colors.lilac,
                )
            )
        )
    )
}
