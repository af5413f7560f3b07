/*
 * Renders the success state of a discovery screen as one vertically scrolling column, with an
 * optional IELTS entrance block on top followed by one card per discovery item. Click callbacks
 * pass straight through to the child composables, so the caller handles every click, and the
 * preview builds a state from all DiscoveryItem values.
 */
package com.quavavex.settings.discovery

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.service.ielts.QuestionGroup
import com.quavavex.settings.discovery.ielts.IeltsEntrance
import com.quavavex.syntax.theme.Spacing

import kotlinx.collections.immutable.toImmutableList

@Composable
public fun DiscoveryItems(
    uiState: DiscoveryUiState.Success,
    modifier: Modifier = Modifier,
    onGroupClick: (QuestionGroup) -> Unit = {},
    onEntranceClick: () -> Unit = {},
    onItemClick: (DiscoveryItem) -> Unit = {}
) {
    // Padding comes before verticalScroll, so the vertical padding sits outside the scrolling
    // viewport and does not scroll away with the content.
    Column(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = Spacing.spacing200,
            )
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When ieltsGroups is empty the entrance is skipped, so the cards start at the top with no
        // 16 dp gap.
        if (uiState.ieltsGroups.isNotEmpty()) {
            IeltsEntrance(
                uiState = uiState,
                modifier = Modifier.padding(bottom = 16.dp),
                onQuestionClick = onGroupClick,
                onAllQuestionsClick = onEntranceClick
            )
        }
        // The cards are emitted with forEach in a plain scrolling Column rather than a lazy list,
        // so every item is composed at once. Each card's own horizontal padding supplies the side
        // inset, because the column's horizontal padding is zero.
        uiState.itemList.forEach { item ->
            DiscoveryItemCard(
                discoveryItem = item,
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.spacing400,
                        vertical = Spacing.spacing100,
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                action = onItemClick
            )
        }
    }
}

@Preview
@Composable
public fun PreviewDiscoveryItems() {
    // Only itemList is supplied, so the other state fields keep their defaults and all callbacks
    // are the no-op defaults.
    DiscoveryItems(
        DiscoveryUiState.Success(
            itemList = DiscoveryItem.values().toList().toImmutableList()
        )
    )
}
