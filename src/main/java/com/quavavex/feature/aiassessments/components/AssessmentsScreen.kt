/*
 * Renders the assessments screen from a view-model state. It shows a scaffold with a
 * back-navigating app bar above the assessments content, a snackbar for error messages, and a
 * dialog when the assessment limit is reached. Data flows one way: uiState comes in, and user
 * actions go out through the callback lambdas. A snackbar appears only when the event field
 * changes, so the caller must supply a new event value to show a message again.
 */
package com.quavavex.feature.aiassessments.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.feature.aiassessments.AssessmentsContent
import com.quavavex.feature.aiassessments.AssessmentsViewModel
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun AssessmentsScreen(
    uiState: AssessmentsViewModel.UiState,
    modifier: Modifier = Modifier,
    onAssessmentClick: () -> Unit = {},
    onLimitDialogDismiss: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // remember keeps the same host across recompositions, so a snackbar that is already showing
    // survives state updates.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect restarts only when showSnackbarEvent changes. Recomposing with an unchanged event
    // shows nothing new, and a new event cancels any snackbar still running from the previous
    // launch.
    LaunchedEffect(uiState.showSnackbarEvent) {
        // Both the event and errorMessage must be non-null; an event with a null message shows no
        // snackbar.
        if (uiState.showSnackbarEvent != null) {
            val errorMessage = uiState.errorMessage
            if (errorMessage != null) {
                snackbarHostState.showSnackbar(
                    errorMessage,
                    duration = SnackbarDuration.Long,
                )
            }
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Column {
            AppBar(
                title = stringResource(R.string.test_your_skills),
                align = TitleAlign.Center,
                type = AppBarNavType.Back,
                onNavIconClick = onBackClick
            )

            // The caller's modifier styles only the content, not the whole screen. weight(1f)
            // makes the content fill the column height left below the app bar. Background comes
            // before padding, so the gray also fills the scaffold insets.
            AssessmentsContent(
                uiState = uiState,
                onNewAssessmentClick = onAssessmentClick,
                modifier =
                    modifier
                        .weight(1f)
                        .background(color = Colors.gray100)
                        .padding(paddingValues)
            )
        }
    }

    // The dialog sits outside the Scaffold and stays visible while assessmentLimitReached is
    // non-null. onLimitDialogDismiss only notifies the caller, which must clear that field.
    uiState.assessmentLimitReached?.let { assessmentLimitReached ->
        AssessmentLimitReachedDialog(
            limitReachedMessage = stringResource(
                R.string.ai_assessment_limit_reached_message,
                assessmentLimitReached.nextAvailableDate
            ),
            onDismiss = onLimitDialogDismiss
        )
    }
}

@Preview
@Composable
private fun AssessmentsScreenPreview() {
    // Preview with two sample assessments, one graded and one ungraded, with no-op click handlers.
    AssessmentsScreen(
        uiState =
            AssessmentsViewModel.UiState(
                false,
                assessments =
                    persistentListOf(
                        AssessmentsViewModel.UiState.Assessment(
                            id = "1",
                            title = "Speaking Quiz",
                            isGraded = true,
                            created = "Jan 19, 2023",
                            onClick = {}
                        ),
                        AssessmentsViewModel.UiState.Assessment(
                            id = "2",
                            title = "Assessment 02",
                            isGraded = false,
                            created = "Jan 19, 2023",
                            onClick = {}
                        )
                    )
            )
    )
}
