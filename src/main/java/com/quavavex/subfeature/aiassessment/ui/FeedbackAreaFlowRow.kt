/*
 * Renders a titled group of evaluation chips that wrap across rows and reports which one was
 * tapped. FeedbackAreaFlowRow stacks a title above a FlowRow holding one Chip per item, in list
 * order. Each chip shows the evaluation's title, but its click passes the evaluation's name to the
 * caller.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * maxItemsInEachRow caps the chips per row, so with the default of 2, three items lay out as two
 * chips and then one on the next row.
 */
@Composable
fun FeedbackAreaFlowRow(
    title: String,
    items: ImmutableList<UiState.Evaluation>,
    modifier: Modifier = Modifier,
    maxItemsInEachRow: Int = 2,
    onClick: (String) -> Unit = {},
) {

    // The caller's modifier applies only to this outer column, while the title and the row each
    // start from a fresh Modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = Typography.Size200.regular(),
            color = Colors.gray800
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            maxItemsInEachRow = maxItemsInEachRow
        ) {
            // The callback receives name rather than the displayed title, so callers should
            // identify the tapped item by name.
            items.forEach { item ->
                Chip(
                    text = item.title,
                    onClick = {
                        onClick(item.name)
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun FeedbackAreaFlowRowPreview() {
    // onClick keeps its default no-op here, so tapping a chip in the preview does nothing.
    FeedbackAreaFlowRow(
        title = "Areas of feedback",
        items = persistentListOf(
            UiState.Evaluation(
                name = "1",
                title = "Evaluation 1"
            ),
            UiState.Evaluation(
                name = "2",
                title = "Evaluation 2"
            ),
            UiState.Evaluation(
                name = "3",
                title = "Evaluation 3"
            )
        )
    )
}
