/*
 * Draws a learning-team action icon from the given state and, while the state holds an error, also
 * shows a bottom sheet with that error's title and description. Button callbacks are passed in by
 * the caller, and a preview renders the view inside a small white box.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.feature.tutorprofile.compose.TutorProfileLearningTeamBottomSheet
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.syntax.theme.Colors

@Composable
fun LearningTeamViewV3(
    uiState: LearningTeamState,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // The icon is always drawn, but the sheet below exists only while uiState.error is non-null,
    // so the sheet disappears only when the caller's state drops the error.
    ActionIconsV3(uiState.iconRes(), modifier = modifier, onClick = onActionClick)
    uiState.error?.let { error ->
        TutorProfileLearningTeamBottomSheet(
            title = stringResource(error.titleRes),
            description = stringResource(error.descriptionRes),
            onGotIt = onDismiss,
            showSaveInstead = !uiState.isFavoriteTutor,
            // Confirming also closes the sheet first.
            onSaveInstead = { onDismiss(); onConfirm() },
        )
    }
}

@Preview
@Composable
private fun LearningTeamViewPreview() {
    // A fixed 200dp white box centres the view for previewing.
    Box(
        modifier = Modifier
            .size(200.dp)
            .background(Colors.white),
        contentAlignment = Alignment.Center,
    ) {
        LearningTeamViewV3(uiState = LearningTeamState(isFavoriteTutor = false))
    }
}
