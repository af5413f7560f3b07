/*
 * Renders the tutor profile's bottom bar from a BottomBarUiState, drawing only from its
 * groupButtonState. The bar shows an optional centered status line with an optional online badge,
 * followed by up to two equally weighted action buttons. When groupButtonState is null, only the
 * elevated gray, padded surface is left. Each button's click is wrapped with loggedOnClick when
 * that button has a logging tag, and is passed through unchanged otherwise. A private preview
 * builds a sample state to render the bar.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.GroupButtonState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import com.quavavex.service.tutorstatus.TutorStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TutorStatusBadge
import com.quavavex.uicomponent.WidthSpacer

/**
 * Of the state it receives, only groupButtonState is read; the other BottomBarUiState fields do
 * not affect the output.
 */
@Composable
internal fun TutorProfileBottomBarV3(
    bottomBarUiState: BottomBarUiState,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the surface always spans the full
    // width whatever the caller passes.
    Surface(
        modifier = modifier.fillMaxWidth(),
        elevation = 64.dp,
    ) {
        // The background is set before the padding, so the gray also fills the spacing400 inset
        // around the content.
        Column(
            modifier = Modifier
                .background(Colors.gray200)
                .padding(Spacing.spacing400),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Read once so that the status row and the button row below check the same value.
            val groupButtonState = bottomBarUiState.groupButtonState

            // State text line, optionally followed by the online badge
            groupButtonState?.stateText?.let { stateText ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stateText,
                        modifier = Modifier.wrapContentWidth(),
                        color = Colors.gray700,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.Size100.regular(),
                    )
                    // Only an exact true shows the badge, and null or false hide it; because this
                    // sits inside the stateText block, the badge never appears without a status
                    // line.
                    if (groupButtonState?.showOnlineState == true) {
                        WidthSpacer(Spacing.spacing200)
                        TutorStatusBadge(showTitle = false)
                    }
                }
                // This gap is added only when a status line was drawn, so without stateText the
                // buttons start right at the top padding.
                HeightSpacer(Spacing.spacing400)
            }

            // With no group state, no buttons are drawn and the bar holds only the status line, if
            // any.
            if (groupButtonState != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each button takes weight 1f, so two buttons share the leftover width equally
                    // after the spacer, and a single button fills the row.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Drawn only when a text resource is set; a tag with null metadata is
                        // logged with a fresh LoggingMetadata(), and no tag means loggedClick
                        // stays null.
                        groupButtonState.leftButtonTextRes?.let { textRes ->
                            // Wrap the click with logging when a tag is set
                            val loggedClick = groupButtonState.leftButtonLoggingTag?.let { tag ->
                                loggedOnClick(
                                    tag,
                                    groupButtonState.leftButtonLoggingMetadata ?: LoggingMetadata(),
                                    groupButtonState.onLeftClick,
                                )
                            }
                            // The Elvis fallback hands the raw handler to the button whenever no
                            // logging wrapper was built.
                            Button(
                                stringResource(textRes),
                                Modifier.weight(1f),
                                groupButtonState.leftButtonColor,
                                onClick = loggedClick ?: groupButtonState.onLeftClick,
                            )
                            // This spacer follows the left button even when there is no right
                            // button, so a lone left button ends with a spacing200 gap.
                            WidthSpacer(Spacing.spacing200)
                        }
                        // Mirrors the left-button logic but adds no trailing spacer, since it is
                        // the last item in the row.
                        groupButtonState.rightButtonTextRes?.let { textRes ->
                            val loggedClick = groupButtonState.rightButtonLoggingTag?.let { tag ->
                                loggedOnClick(
                                    tag,
                                    groupButtonState.rightButtonLoggingMetadata ?: LoggingMetadata(),
                                    groupButtonState.onRightClick,
                                )
                            }
                            Button(
                                stringResource(textRes),
                                Modifier.weight(1f),
                                groupButtonState.rightButtonColor,
                                onClick = loggedClick ?: groupButtonState.onRightClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

@PreviewWithBackground
@Composable
private fun PreviewTutorProfileBottomBar() {
    val tutorName = "Tutor Name"
    val timezone = ""
    val status = TutorStatus("", "", true, false, null, null, null, null, null, null)
    val isOnline = true
    val tutorOnlineStatus = TutorOnlineStatus.AVAILABLE
    val isTrial = true
    val bookingEligibility = TutorProfileButtonState.SCHEDULE
    val sentence = SampleStrings.SENTENCE
    val bookTrialText = "Book a lesson"
    // remember keeps the same no-op lambda across recompositions of the preview.
    val startLesson = remember { {} }
    // Of the sample values, only this state changes what the preview draws; the others just fill
    // the BottomBarUiState constructor.
    val groupButtonState = GroupButtonState.OnlineAvailable(stateText = "Online")

    TutorProfileBottomBarV3(
        BottomBarUiState(
            tutorDisplayName = tutorName,
            avatarUrl = timezone,
            tutorStatus = status,
            showLiveStatus = isOnline,
            onlineStatus = tutorOnlineStatus,
            isFavorite = isTrial,
            buttonState = bookingEligibility,
            statusSnippet = sentence,
            buttonText = bookTrialText,
            onButtonClick = startLesson,
            groupButtonState = groupButtonState
        )
    )
}
