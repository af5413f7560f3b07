/*
 * Shows the monthly study report from a view model: it collects the report state and the sharing
 * state as Compose state, then shows a loading indicator or the report content, and shows a toast
 * after each successful image save. The content composable holds no state of its own. It places
 * the month view under a share button pinned to the bottom. The share button sets the view model's
 * sharing flag, the dialog appears while that flag is set, and the dialog clears it again through
 * onSharingDialogShown.
 */
package com.quavavex.settings.discovery.studyreport.ui

import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.studyreport.ShareTo
import com.quavavex.settings.discovery.studyreport.SharingUiState
import com.quavavex.settings.discovery.studyreport.StudyReportUiState
import com.quavavex.settings.discovery.studyreport.StudyReportViewModel
import com.quavavex.uicomponent.QuavavexButton
import com.quavavex.uicomponent.QuavavexLoading
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.uicomponent.primaryButtonStyle
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar

@Composable
fun StudyReportMonthlyScreen(
    model: StudyReportViewModel = viewModel(),
) {
    val uiState by model.uiState.collectAsState()
    val sharingUiState by model.showSharingState.collectAsState()
    val context = LocalContext.current
    // Read during composition because stringResource is composable and cannot be called inside the
    // coroutine below.
    val successText = stringResource(R.string.done)

    // Keyed on Unit, so one collector runs for as long as the screen stays composed; a false
    // result is ignored and shows no toast.
    LaunchedEffect(Unit) {
        model.saveImageResult.collectLatest {
            if (it) {
                Toast.makeText(context, successText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Any state other than Loading or Success renders nothing.
    when (uiState) {
        StudyReportUiState.Loading -> {
            QuavavexLoading()
        }

        is StudyReportUiState.Success -> {
            // The explicit cast is needed because a delegated local property cannot be smart-cast.
            StudyReportMonthlyContent(
                uiState = uiState as StudyReportUiState.Success,
                showSharingState = sharingUiState,
                onMonthChanged = model::onMonthChanged,
                onShareClick = { model.updateSharingState(true) },
                onSharingDialogShown = { model.updateSharingState(false) },
                shareTo = model::shareTo,
            )
        }

        else -> {
        }
    }
}

@Composable
fun StudyReportMonthlyContent(
    uiState: StudyReportUiState.Success,
    showSharingState: SharingUiState,
    onMonthChanged: (cal: Calendar) -> Unit,
    onShareClick: () -> Unit,
    onSharingDialogShown: () -> Unit,
    shareTo: (ShareTo, Bitmap) -> Unit,
) {
    // The dialog stays composed while show is true, so the caller must reset the flag through
    // onSharingDialogShown to remove it.
    if (showSharingState.show) {
        StudyReportSharingDialog(
            reportUiState = uiState,
            sharingUiState = showSharingState,
            onSharingDialogShown = onSharingDialogShown,
            shareTo = shareTo,
        )
    }

    Box {
        StudyReportMonthlyView(
            uiState = uiState,
            onMonthChanged = onMonthChanged,
        )

        // Declared after the month view in the same Box, so it draws on top; the background hides
        // the scrolled content behind the button.
        Box(
            modifier = Modifier
                .background(QuavavexTheme.colors.background)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(QuavavexTheme.spacing.regular100),
        ) {
            QuavavexButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.study_report_share),
                onClick = onShareClick,
                style = primaryButtonStyle(),
            )
        }
    }
}

/**
 * Renders the content with default report data and the dialog hidden.
 */
@Preview
@Composable
fun PreviewStudyReportMonthlyContent() {
    StudyReportMonthlyContent(
        uiState = StudyReportUiState.Success(),
        showSharingState = SharingUiState(show = false, message = ""),
        onMonthChanged = { },
        onShareClick = {},
        onSharingDialogShown = {},
        shareTo = { _, _ -> },
    )
}

/**
 * Same as the previous preview, but with show set to true so the sharing dialog also renders.
 */
@Preview
@Composable
fun PreviewStudyReportMonthlyContentShowShare() {
    StudyReportMonthlyContent(
        uiState = StudyReportUiState.Success(),
        showSharingState = SharingUiState(show = true, message = ""),
        onMonthChanged = { },
        onShareClick = {},
        onSharingDialogShown = {},
        shareTo = { _, _ -> },
    )
}
