/*
 * Draws a full-width bottom bar for a tutor profile from a BottomBarUiState. It shows an avatar
 * with an optional online badge, the tutor's name with an optional status snippet, and an optional
 * action button. TutorProfileBottomBar keeps no state of its own and redraws only from the state
 * object it is given. Clicking the button logs a tag picked from the button state, then calls the
 * state's onButtonClick. A private preview renders it with sample data.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.HeightSpacer

@Composable
fun TutorProfileBottomBar(
    bottomBarUiState: BottomBarUiState,
    modifier: Modifier = Modifier,
) {
    // The 64.dp elevation draws a shadow under the Surface, which sets the bar apart from the
    // content above it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        elevation = 64.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //actual bottom bar
            Row(
                modifier =
                    Modifier
                        .background(Colors.gray200)
                        .padding(Spacing.spacing400),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Avatar(
                    url = bottomBarUiState.avatarUrl,
                    size = AvatarSize.Medium,
                    status = if (bottomBarUiState.onlineStatus == TutorOnlineStatus.AVAILABLE) {
                        AvatarStatus.ONLINE
                    } else {
                        null
                    },
                )
                // Inside the Row, the weighted children split whatever width the avatar and button
                // leave over, in a 1 : 0.1 ratio. With 220dp left over, this column gets 200dp and
                // the spacer gets 20dp.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Spacing.spacing300),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null name is shown as an empty string, so this Text and the spacer below
                    // it are still laid out.
                    Text(
                        text = bottomBarUiState.tutorDisplayName ?: "",
                        style = Typography.Size100.medium(),
                    )
                    HeightSpacer(height = Spacing.spacing100)
                    // When statusSnippet is null, the snippet is skipped but the spacer above it
                    // stays. A long snippet is cut to two lines and ends in an ellipsis.
                    bottomBarUiState.statusSnippet?.let {
                        Text(
                            text = it,
                            style = Typography.Size100.regular(),
                            color = Colors.gray700,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // This spacer always keeps a small gap before the button, sized at a tenth of the
                // text column's share.
                Spacer(modifier = Modifier.weight(0.1f))

                // If buttonText is null, no button is drawn, whatever buttonState holds.
                bottomBarUiState.buttonText?.let {
                    // Only CALL logs the call tag. Every other button state, SCHEDULE included,
                    // logs the schedule-lesson tag.
                    Button(
                        onClick = loggedOnClick(
                            if(bottomBarUiState.buttonState == TutorProfileButtonState.CALL) {
                                LoggingTags.CALL_BUTTON_CLICKED
                            } else {
                                LoggingTags.SCHEDULE_LESSON_BUTTON
                            },
                            onClick = { bottomBarUiState.onButtonClick() }
                        ),
                        text = it,
                        color = ButtonColor.Primary,
                        size = ButtonSize.Medium,
                    )
                }
            }
        }
    }
}
/**
 * The sample state uses AVAILABLE, so the preview shows the online badge, and the button click
 * does nothing.
 */
@PreviewWithBackground
@Composable
private fun PreviewTutorProfileBottomBar() {
    TutorProfileBottomBar(
        BottomBarUiState(
            tutorDisplayName = "Tutor Name",
            avatarUrl = "",
            showLiveStatus = true,
            onlineStatus = TutorOnlineStatus.AVAILABLE,
            isFavorite = true,
            buttonState = TutorProfileButtonState.SCHEDULE,
            statusSnippet = SampleStrings.SENTENCE,
            buttonText = "Book a lesson",
            onButtonClick = { },
        )
    )
}
