/*
 * Lets the user pick goals and topics from lists and hands the chosen IDs to a callback.
 * GoalsAndTopicsScreen takes everything it displays from the view model's UiState, but keeps the
 * selected IDs in its own Compose state. Taps in GoalsAndTopicsList toggle those IDs, and the
 * footer's Next button submits them. An error message in the state is shown as a Toast and
 * reported back through onErrorShown. A preview renders the screen with sample data.
 */
package com.quavavex.feature.personalization.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.quavavex.feature.personalization.viewmodel.GoalsAndTopicsViewModel
import com.quavavex.syntax.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.persistentListOf

@Composable
fun GoalsAndTopicsScreen(
    state: GoalsAndTopicsViewModel.UiState,
    modifier: Modifier = Modifier,
    onSubmit: (List<String>, List<String>) -> Unit = { _, _ -> },
    onBackClick: () -> Unit = {},
    onErrorShown: () -> Unit = {},
) {
    // The selections are snapshot-state lists held with remember, so changing them recomposes the
    // screen and updates whether Next is enabled. They are lost when the screen leaves the
    // composition, and the UiState never holds them.
    val selectedGoalIds = remember { mutableStateListOf<String>() }
    val selectedTopicIds = remember { mutableStateListOf<String>() }

    // Show the error as a Toast, then report it as shown
    val errorMessage = state.errorMessage
    // This block runs directly in composition, so the Toast appears on every recomposition while
    // errorMessage is still set. onErrorShown is how the caller learns the message has been
    // displayed.
    if (errorMessage != null) {
        val context = LocalContext.current
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        onErrorShown()
    }

    // The list is passed as the scrolling content and the button row as the footer.
    NuxScaffold(
        content = {
            GoalsAndTopicsList(
                goals = state.goals,
                topics = state.topics,
                onGoalClick = {
                    if (selectedGoalIds.contains(it.id)) {
                        // A tap removes an ID that is already present and adds one that is absent,
                        // so the list never holds duplicates and stays in tap order. For example,
                        // tapping goal 1, then goal 2, then goal 1 again leaves ["2"].
                        selectedGoalIds.remove(it.id)
                    } else {
                        selectedGoalIds.add(it.id)
                    }
                },
                onTopicClick = {
                    if (selectedTopicIds.contains(it.id)) {
                        selectedTopicIds.remove(it.id)
                    } else {
                        selectedTopicIds.add(it.id)
                    }
                },
            )
        },
        footer = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing600),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                verticalAlignment = Alignment.Top,
            ) {
                // The back button passes onBackClick straight through and takes no account of the
                // selections or the submitting state.
                IconButton(
                    iconRes = R.drawable.ic_arrow_left,
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Large,
                    onClick = onBackClick,
                )
                // Next is enabled only when at least one goal and one topic are selected and no
                // submit is running, and it shows a loading state during a submit. onSubmit
                // receives the live state lists themselves, goals first.
                Button(
                    text = stringResource(com.quavavex.common.R.string.next),
                    modifier = Modifier.weight(1f),
                    size = ButtonSize.Large,
                    onClick = { onSubmit(selectedGoalIds, selectedTopicIds) },
                    enabled = selectedGoalIds.isNotEmpty() &&
                        selectedTopicIds.isNotEmpty() &&
                        !state.isSubmitting,
                    loading = state.isSubmitting,
                )
            }
        },
        modifier = modifier,
    )
}

/**
 * Goals and topics reuse the IDs "1" and "2", which causes no clash because they are tracked in
 * separate selection lists.
 */
@TabletAndPhonePreview
@Composable
private fun GoalsAndTopicsScreenPreview(modifier: Modifier = Modifier) {
    GoalsAndTopicsScreen(
        state = GoalsAndTopicsViewModel.UiState(
            goals = persistentListOf(
                GoalViewStateItem(
                    id = "1",
                    text = "goal 1",
                ),
                GoalViewStateItem(
                    id = "2",
                    text = "goal 2",
                ),
            ),
            topics = persistentListOf(
                TopicViewStateItem(
                    id = "1",
                    text = "topic 1",
                ),
                TopicViewStateItem(
                    id = "2",
                    text = "topic 2",
                ),
            ),
        ),
    )
}
