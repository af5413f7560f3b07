/*
 * Compose column that stacks one full-width StatCard for each UiState.Result, in list order and
 * with fixed spacing between them. Every card uses the same semi-bold title style and heading-size
 * score style. An empty list renders an empty Column. The preview supplies three sample results.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Taking ImmutableList rather than List lets Compose treat items as stable and skip recomposition
 * when the same list instance is passed again.
 */
@Composable
fun EmphasizedStats(
    items: ImmutableList<UiState.Result>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach {
            // fillMaxWidth gives each card the Column's full width, so cards line up whatever
            // their title length.
            StatCard(
                modifier = Modifier.fillMaxWidth(),
                title = it.title,
                score = it.score,
                titleStyle = Typography.Size100.semiBold(),
                scoreStyle = Typography.Heading400.regular(),
            )
        }
    }
}

@Composable
@Preview
private fun EmphasizedStatsPreview() {
    EmphasizedStats(
        items = persistentListOf(
            UiState.Result("Title 1", "10"),
            UiState.Result("Title 2", "20"),
            UiState.Result("Title 3", "30"),
        )
    )
}
