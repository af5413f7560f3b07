/*
 * Renders the study rank report from the view model's UI state, showing a loading indicator while
 * loading and the rank view once data arrives. Month changes and user taps go back to the view
 * model.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.settings.discovery.studyreport.StudyReportRankEvent
import com.quavavex.settings.discovery.studyreport.StudyReportUiState
import com.quavavex.settings.discovery.studyreport.StudyReportViewModel
import com.quavavex.uicomponent.QuavavexLoading
import java.util.Calendar

@Composable
fun StudyReportRankScreen(
    model: StudyReportViewModel = viewModel(),
) {
    // Each new value from uiState recomposes this screen.
    val uiState by model.uiState.collectAsState()
    // Copying into a local val allows the smart cast to Success, which a delegated property does
    // not allow. Any state other than Success or Loading draws nothing.
    when (val state = uiState) {
        is StudyReportUiState.Success -> StudyReportRankContent(
            uiState = state,
            onMonthChanged = { model.onMonthChanged(it) },
            onUserClick = { model.onEvent(StudyReportRankEvent.OpenUserStudyReport) },
        )

        StudyReportUiState.Loading -> QuavavexLoading()
        else -> {}
    }
}

/**
 * Takes only the Success state and callbacks, with no view model.
 */
@Composable
fun StudyReportRankContent(
    uiState: StudyReportUiState.Success,
    onMonthChanged: (Calendar) -> Unit,
    onUserClick: () -> Unit,
) {
    StudyReportRankView(uiState, onMonthChanged = onMonthChanged, onUserClick = onUserClick)
}
