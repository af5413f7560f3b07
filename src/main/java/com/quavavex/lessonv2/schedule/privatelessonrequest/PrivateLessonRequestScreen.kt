/*
 * Renders a private lesson request flow inside a modal bottom sheet, with visibility and dismissal
 * driven by a RepeatStudentLessonUiState. The public screen only wraps the sheet. The private
 * content passes the state's button texts, click handlers and optional footer to a scaffold. Its
 * body is a spinner while loading, or else an optional header, an optional off-time warning and
 * one of three bodies chosen by privateLessonRequestUiState. The previews and the mock state
 * builder feed that same content with sample data, changing only the mode between previews.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexModalBottomSheet

import java.time.Duration
import java.time.Instant

import kotlinx.collections.immutable.toImmutableList

import timber.log.Timber

@Composable
fun PrivateLessonRequestScreen(
    uiState: RepeatStudentLessonUiState,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The caller's onDismiss is passed as the sheet's dismiss-request callback and onBack as its
    // dismissed callback, so a parent can handle the request and the finished dismissal
    // separately.
    QuavavexModalBottomSheet(
        visible = uiState.showBottomSheet,
        dismissRequested = uiState.dismissRequested,
        onDismissRequest = onDismiss,
        onDismissed = onBack,
        modifier = modifier,
    ) {
        PrivateLessonRequestScreenContent(
            uiState = uiState,
        )
    }
}

@Composable
private fun PrivateLessonRequestScreenContent(
    uiState: RepeatStudentLessonUiState,
    modifier: Modifier = Modifier,
) {
    val privateLessonRequestUiState = uiState.privateLessonRequestUiState
    // The apply button is enabled as the negation of isPrimaryButtonLoading, so it cannot be
    // pressed again while a primary action is in flight. The footer slot renders only when
    // footerUiState is non-null.
    PrivateLessonRequestScaffold(
        modifier = modifier,
        isApplyEnabled = !uiState.isPrimaryButtonLoading,
        applyText = uiState.onPrimaryButtonText,
        clearText = uiState.onSecondaryButtonText,
        onApplyClick = uiState.onPrimaryButtonClick,
        onClearClick = uiState.onSecondaryButtonClick,
        footer = {
            uiState.footerUiState?.let {
                LessonRequestFooter(config = it)
            }
        },
    ) {
        // While isLoading is true, the whole body is replaced by a centered 48dp spinner, so the
        // header and warning are hidden. The scaffold's buttons and footer are still passed in
        // either case.
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .size(48.dp)
                            .align(Alignment.Center),
                    color = Colors.gray900,
                    strokeWidth = 2.dp,
                )
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            ) {
                // Both header and warning are optional and sit above the mode-specific body,
                // spaced by spacing400 through the column's arrangement.
                uiState.headerUiState?.let {
                    RepeatStudentLessonHeader(header = it)
                }

                if (uiState.showOffTimeWarning) {
                    OffTimeWarning()
                }

                // Single gets its own sub-state plus the start time options and selected index,
                // while Choose receives the whole screen state.
                when (privateLessonRequestUiState) {
                    PrivateLessonRequestUiState.Single ->
                        SingleLessonRequestContent(
                            uiState = uiState.singleLessonRequestUiState,
                            isV3 = uiState.isV3,
                            startTimeOptions = uiState.startTimeOptions,
                            selectedStartTimeIndex = uiState.selectedStartTimeIndex,
                            onStartTimeChanged = uiState.onStartTimeChanged,
                        )
                    PrivateLessonRequestUiState.Choose ->
                        ChooseLessonRequestContent(
                            uiState = uiState,
                        )
                    PrivateLessonRequestUiState.Adjust -> {
                        val adjustLessonRequestUiState = uiState.adjustLessonRequestUiState
                        // A missing adjust state in Adjust mode is logged rather than thrown, so
                        // the sheet still shows the header and warning with an empty body instead
                        // of crashing.
                        if (adjustLessonRequestUiState == null) {
                            Timber.e("AdjustLessonRequestUiState is null")
                        } else {
                            RepeatLessonRequestAdjustContent(uiState = adjustLessonRequestUiState)
                        }
                    }
                }
            }
        }
    }
}

@PreviewWithBackground
@Composable
private fun SingleLessonPreview() {
    PrivateLessonRequestScreenContent(
        uiState =
            mockRepeatStudentLessonUiState().copy(
                privateLessonRequestUiState = PrivateLessonRequestUiState.Single,
            ),
    )
}

@PreviewWithBackground
@Composable
private fun RepeatLessonPreview() {
    // The mock's default mode is Choose, so this preview shows the choose body.
    PrivateLessonRequestScreenContent(
        uiState = mockRepeatStudentLessonUiState(),
    )
}

@PreviewWithBackground
@Composable
private fun RepeatLessonAdjustPreview() {
    PrivateLessonRequestScreenContent(
        uiState = mockRepeatStudentLessonUiState().copy(
            privateLessonRequestUiState = PrivateLessonRequestUiState.Adjust,
        )
    )
}

/**
 * The builder supplies sample data for every section so each preview can override a single field
 * through copy. The repeat availability window runs from 604800 seconds (7 days) to 2592000
 * seconds (30 days) after now, and the adjust start date is one day ahead. Because these values
 * come from Instant.now() on each call, the dates shift between renders. dismissRequested is set
 * to true here.
 */
fun mockRepeatStudentLessonUiState() =
    RepeatStudentLessonUiState(
        showBottomSheet = true,
        dismissRequested = true,
        onPrimaryButtonText = "Primary Button",
        onSecondaryButtonText = "Secondary Button",
        privateLessonRequestUiState = PrivateLessonRequestUiState.Choose,
        headerUiState =
            PrivateLessonHeader(
                lessonType = "Private lesson",
                dateText = "Monday, June 12",
                timeText = "10:00 - 11:00",
                tutorName = "Tutor Name",
                avatarUrl = "https://example.com/avatar.jpg",
            ),
        footerUiState =
            PrivateLessonFooter(
                learnMoreText = "Refund Policy",
                orText = "Refund Policy Body",
                getTheIeltsAssistantText = "Learn More",
                onGetIeltsAssistantClicked = {},
            ),
        singleLessonRequestUiState =
            SingleLessonRequestUiState(
                selectedDuration = Duration.ofMinutes(30),
                durationOptions =
                    listOf(
                        "30 minutes" to Duration.ofMinutes(30),
                        "45 minutes" to Duration.ofMinutes(45),
                        "60 minutes" to Duration.ofMinutes(60),
                    ).toImmutableList(),
                onDurationSelected = {},
            ),
        repeatLessonRequestUiState =
            RepeatLessonRequestUiState(
                availabilityStart = Instant.now().plusSeconds(604800),
                availabilityEnd = Instant.now().plusSeconds(2592000),
                selectedDuration = Duration.ofMinutes(30),
                durationOptions =
                    listOf(
                        "30 minutes" to Duration.ofMinutes(30),
                        "45 minutes" to Duration.ofMinutes(45),
                        "60 minutes" to Duration.ofMinutes(60),
                    ).toImmutableList(),
                onDurationSelected = {},
                onAvailabilityEndSelected = {},
            ),
        adjustLessonRequestUiState =
            AdjustRepeatLessonRequestUiState(
                startDate = Instant.now().plus(Duration.ofDays(1)),
            ),
        isV3 = true,
    )
