/*
 * Renders a read-only screen of completed learning targets from a CompletedLearningTargetsUiState
 * that the caller supplies, together with the back callback; no state is held here. A back app bar
 * always sits on top, and below it is either a centered loading indicator or the content. The
 * content is a LazyColumn with a header item (title and completed count), one card per target, and
 * a trailing spacer. Three previews render the loading, empty and populated states.
 */
package com.quavavex.feature.home.learningtargets.completed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.R as coreR
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer

import java.time.Instant

/**
 * onBack defaults to a no-op, which the previews rely on since they pass only uiState.
 */
@Composable
fun CompletedLearningTargetsScreen(
    uiState: CompletedLearningTargetsUiState,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100),
    ) {
        AppBar(
            onNavIconClick = onBack,
            type = AppBarNavType.Back,
            containerColor = Colors.gray100,
        )

        // While isLoading is true the target list is not composed at all, even if the state
        // already holds targets. The full-size Box centers Loading in the space left under the app
        // bar.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Loading()
            }
        } else {
            CompletedLearningTargetsContent(state = uiState)
        }
    }
}

@Composable
private fun CompletedLearningTargetsContent(
    state: CompletedLearningTargetsUiState,
    modifier: Modifier = Modifier,
) {
    // spacedBy inserts the gap between every item, including the header and the bottom spacer
    // item, so those gaps add to the HeightSpacer heights inside them.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
    ) {
        item {
            Column {
                HeightSpacer(Spacing.spacing400)

                Text(
                    text = stringResource(R.string.completed_learning_targets_title),
                    style = Typography.Heading400.bold(),
                    color = SyntaxTheme.colors.textPrimary,
                )

                HeightSpacer(Spacing.spacing600)

                // The count comes from completedCount as the format argument, not from
                // targets.size, so the two can differ if the state sets them independently.
                Text(
                    text = stringResource(
                        R.string.learning_targets_completed_count,
                        state.completedCount,
                    ),
                    style = Typography.Size200.semiBold(),
                    color = SyntaxTheme.colors.textPrimary,
                )

                HeightSpacer(Spacing.spacing400)
            }
        }

        // Lazy list keys must be unique among items. Each key joins the completion time in epoch
        // milliseconds with the title, e.g. 1700000000000 and "Past Present Future forms" give
        // "1700000000000_Past Present Future forms". A target without completedAt falls back to
        // "no-ts-<index>", so its identity follows its position in the list.
        itemsIndexed(
            state.targets,
            key = { index, item ->
                "${item.completedAt?.toEpochMilli() ?: "no-ts-$index"}_${item.title}"
            },
        ) { _, item ->
            CompletedTargetCard(item = item)
        }
        // Adds space after the last card on top of the spacedBy gap.
        item {
            HeightSpacer(height = Spacing.spacing800)
        }
    }
}

@Composable
private fun CompletedTargetCard(
    item: CompletedTargetItem,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.white,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 24dp rounded green badge holding a 20dp icon, which leaves a 2dp margin on each
            // side.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(CornerRounding.radius_small))
                    .background(Colors.success700),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks the check as decorative for accessibility
                // services; the label and title beside it carry the meaning.
                Icon(
                    imageVector = ImageVector.vectorResource(coreR.drawable.ic_check_new),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Colors.white,
                )
            }

            // weight(1f) gives the text column all the width left after the badge and spacing, so
            // long titles wrap instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.learning_targets_item_label),
                    style = Typography.Size100.regular(),
                    color = SyntaxTheme.colors.textSecondary,
                )
                HeightSpacer(Spacing.spacing100)
                Text(
                    text = item.title,
                    style = Typography.Size200.semiBold(),
                    color = SyntaxTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Only isLoading is set; every other field keeps its default value.
 */
@Preview(name = "CompletedLearningTargets • Loading", showBackground = true)
@Composable
private fun CompletedLearningTargetsScreenLoadingPreview() {
    SyntaxTheme {
        CompletedLearningTargetsScreen(uiState = CompletedLearningTargetsUiState(isLoading = true))
    }
}

@Preview(name = "CompletedLearningTargets • Empty", showBackground = true)
@Composable
private fun CompletedLearningTargetsScreenEmptyPreview() {
    SyntaxTheme {
        CompletedLearningTargetsScreen(uiState = CompletedLearningTargetsUiState())
    }
}

/**
 * heightDp = 800 gives the preview enough height to show the header and both cards.
 */
@Preview(name = "CompletedLearningTargets • Populated", showBackground = true, heightDp = 800)
@Composable
private fun CompletedLearningTargetsScreenPopulatedPreview() {
    SyntaxTheme {
        CompletedLearningTargetsScreen(
            uiState = CompletedLearningTargetsUiState(
                targets = listOf(
                    CompletedTargetItem(title = "Past Present Future forms", completedAt = Instant.ofEpochMilli(1700000000000L)),
                    CompletedTargetItem(title = "Vocabulary: Food & Restaurants", completedAt = Instant.ofEpochMilli(1699000000000L)),
                ),
                completedCount = 2,
            ),
        )
    }
}
