/*
 * Shows two headed groups of selectable chips, goals above and topics below, with a divider
 * between them. Each chip keeps its own selected flag in saveable state, flips it when tapped and
 * then passes the tapped item to the caller's callback. The caller receives only the item, not the
 * new selected value, so it must track selection itself if it needs it.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun GoalsAndTopicsList(
    goals: ImmutableList<GoalViewStateItem>,
    topics: ImmutableList<TopicViewStateItem>,
    modifier: Modifier = Modifier,
    onGoalClick: (GoalViewStateItem) -> Unit = {},
    onTopicClick: (TopicViewStateItem) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.learning_goals_headline),
            style = Typography.Heading500.medium(),
            color = Colors.black,
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 3,
        ) {
            goals.forEach { goal ->
                val selected = rememberSaveable(goal) { mutableStateOf(false) }
                Chip(
                    text = goal.text,
                    selected = selected.value,
                    onClick = remember(selected, onGoalClick, goal) {
                        {
                            // The flag is flipped before the callback runs, so the chip shows the
                            // toggle even with the default no-op callback.
                            selected.value = !selected.value
                            onGoalClick(goal)
                        }
                    },
                )
            }
        }

        Divider()

        Text(
            text = stringResource(id = R.string.focus_topics_headline),
            style = Typography.Heading500.medium(),
            color = Colors.black,
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 3,
        ) {
            topics.forEach { topic ->
                val selected = rememberSaveable(topic) { mutableStateOf(false) }
                Chip(
                    text = topic.text,
                    selected = selected.value,
                    onClick = remember(selected, onTopicClick, topic) {
                        {
                            selected.value = !selected.value
                            onTopicClick(topic)
                        }
                    },
                )
            }
        }
    }
}

@PreviewTheme
@Composable
private fun GoalsAndTopicsListPreview() {
    // A white background, so the black headlines stay readable in the preview.
    val modifier = Modifier.background(Colors.white)
    // The click callbacks stay at their no-op defaults, so tapping a chip in the preview only
    // toggles its highlight.
    GoalsAndTopicsList(
        goals = persistentListOf(
            GoalViewStateItem("1", "goal 1"),
            GoalViewStateItem("2", "goal 2"),
        ),
        topics = persistentListOf(
            TopicViewStateItem("1", "topic 1"),
            TopicViewStateItem("2", "topic 2"),
        ),
        modifier = modifier,
    )
}
