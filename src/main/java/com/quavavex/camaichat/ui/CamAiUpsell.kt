/*
 * Shows a bottom sheet that follows a chat milestone with an upsell: an optional achievement
 * banner, a header and subtitle, then either a tutor card or a default image with a call-to-action
 * button, and a footer that closes the sheet. CamAiUpsell reads everything it shows from
 * UpsellUiState and builds the page from the private AchievementSection and ReturnToChatFooter.
 * Both call-to-action paths log a click tagged with the upsell type before calling
 * state.ctaOnClick. The footer button logs a dismissal before calling onDismiss. The previews at
 * the end build sample states for each layout branch and for a small screen.
 */
package com.quavavex.camaichat.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.UpsellUiState
import com.quavavex.camaichat.logging.LoggingMetadataKeys
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.feature.camaichat.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.syntax.util.SmallDevicePreview
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import com.quavavex.uicomponent.tutor.TutorCard
import com.quavavex.uicomponent.tutor.TutorCardUiState

import kotlinx.collections.immutable.persistentListOf

/**
 * Renders the whole upsell sheet from state, and sends every way of closing it to onDismiss; the
 * caller's modifier goes on the scrolling column inside the sheet, not on the sheet itself.
 */
@Composable
fun CamAiUpsell(
    state: UpsellUiState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val upsellCTALoggingTag = LoggingTags.QUAVAVEX_AI_UPSELL_CTA_CLICKED
    // Records state.upsellType.type under the "upsell_type" key, so click events from different
    // upsell types can be told apart.
    val upsellCTALoggingMetadata = LoggingMetadata().putOrRemove(
        "upsell_type",
        state.upsellType.type,
    )
    // Shared handler for the tutor card path: logs the click with the metadata above, then passes
    // the tutor's id, or null when there is no tutor card, to state.ctaOnClick.
    val onClickCTA: () -> Unit =
        upsellCTALoggingTag.loggedOnClick(upsellCTALoggingMetadata) {
            state.ctaOnClick(state.tutorCard?.tutorId)
        }
    // The sheet's own dismiss request calls onDismiss directly, so unlike the footer button it
    // logs nothing here.
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = onDismiss,
    ) {
        // BoxWithConstraints gives the content the height available to it, which the modifier
        // below needs in order to cap the column.
        BoxWithConstraints {
            // Caps the content at the available height minus 150dp and scrolls anything beyond it;
            // for example, with 800dp available the column stops at 650dp and longer content
            // scrolls instead of growing the sheet.
            val scrollableModifier = modifier.fillMaxWidth().wrapContentHeight()
                .requiredHeightIn(max = this.maxHeight - 150.dp).verticalScroll(rememberScrollState())
            Column(
                modifier = scrollableModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The banner shows only when achievementCompleted is non-null; achievementHeader
                // is not checked and is shown with it.
                if (state.achievementCompleted != null) {
                    AchievementSection(
                        achievementHeader = state.achievementHeader,
                        achievementCompleted = state.achievementCompleted,
                    )
                } else {
                    // Without the banner, this 32dp gap stands in for the 32dp spacer that closes
                    // AchievementSection, so the header sits the same distance below the top in
                    // both cases.
                    Spacer(
                        modifier = Modifier.height(32.dp),
                    )
                }

                // Holds the header, subtitle and call to action with 32dp side and bottom padding;
                // the top has no padding because the gap above already sets it.
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = state.header,
                        color = Colors.gray900,
                        style = Typography.Heading500.bold(),
                    )
                    Spacer(
                        modifier = Modifier.height(4.dp),
                    )
                    Text(
                        text = state.subtitle,
                        color = Colors.gray700,
                        style = Typography.Size200.regular(),
                    )
                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )
                    // A tutor card takes priority over ctaText, so ctaText is ignored whenever
                    // tutorCard is set; when both are null, no call to action is shown at all.
                    if (state.tutorCard != null) {
                        // Tapping the tutor goes through onClickCTA, so the card's tutorId reaches
                        // ctaOnClick.
                        TutorCard(
                            state = state.tutorCard,
                            onTutorClick = { onClickCTA() },
                        )
                    } else if (state.ctaText != null) {
                        // The default illustration appears only on this no-tutor path, directly
                        // above the button.
                        Image(
                            painter = painterResource(R.drawable.camai_default_tutor_upsell),
                            contentDescription = null,
                        )
                        // This button builds its own logged handler with the same tag and metadata
                        // as onClickCTA, but passes null to ctaOnClick because no tutor is
                        // involved.
                        Button(
                            text = state.ctaText,
                            modifier = Modifier.fillMaxWidth(),
                            color = ButtonColor.Primary,
                            onClick = upsellCTALoggingTag.loggedOnClick(
                                LoggingMetadata().putOrRemove("upsell_type", state.upsellType.type)
                            ) {
                                state.ctaOnClick(null)
                            },
                        )
                    }
                }

                // The divider and footer come after both branches, so the way back to the chat
                // shows in every state.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                )
                // The footer receives the same onDismiss as the sheet, so the button and a swipe
                // or outside tap close the sheet in the same way.
                ReturnToChatFooter(onDismiss = onDismiss)
            }
        }
    }
}

//region Achievement Section
@Composable
private fun AchievementSection(
    achievementHeader: String,
    achievementCompleted: String,
    modifier: Modifier = Modifier,
) {
    // Takes the caller's modifier; the confetti image sits outside the padded inner column, so it
    // is not inset by the 32dp side padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.camai_upsell_confetti),
            contentDescription = null,
        )
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = achievementHeader,
                color = Colors.gray900,
                style = Typography.Heading500.bold(),
            )
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            // A full-width green card: the completed item's name on the left, then the "complete"
            // label and a check icon on the right.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                backgroundColor = Colors.success100,
                border = BorderStroke(
                    width = 1.dp,
                    color = Colors.success300,
                ),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = achievementCompleted,
                        color = Colors.success700,
                        style = Typography.Size100.bold(),
                    )
                    // weight(1f, fill = false) lets this label take the space left after the name
                    // without stretching it, and TextAlign.End pushes the text against the icon.
                    Text(
                        text = stringResource(com.quavavex.common.R.string.camai_upsell_achievement_complete),
                        modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
                        color = Colors.success700,
                        textAlign = TextAlign.End,
                        style = Typography.Size100.regular(),
                    )
                    Spacer(
                        modifier = Modifier.width(4.dp),
                    )
                    // The 4dp spacer before this icon keeps it just off the label; CenterEnd
                    // aligns the image inside its own bounds.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.check_circle),
                        contentDescription = null,
                        alignment = Alignment.CenterEnd,
                    )
                }
            }

            // This bottom gap separates the banner from the header that follows in CamAiUpsell.
            Spacer(
                modifier = Modifier.height(32.dp),
            )
        }
    }
}
//endregion

@Composable
private fun ReturnToChatFooter(modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    // Padding is applied before fillMaxWidth, so the row spans the full width and insets its
    // content by 32dp on the sides and 20dp vertically.
    Row(
        modifier = modifier.padding(horizontal = 32.dp, vertical = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is clipped to a circle.
        Image(
            imageVector = ImageVector.vectorResource(com.quavavex.uicomponent.R.drawable.ic_cambio_logo_24),
            modifier = Modifier.clip(CircleShape),
            contentDescription = null
        )
        Spacer(
            modifier = Modifier.width(12.dp),
        )
        // The weighted text column shares the row's leftover width with the button; with fill =
        // false it takes no more than its text needs, and long strings wrap instead of pushing the
        // button out of the row.
        Column(
            modifier = Modifier.wrapContentWidth().weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(com.quavavex.common.R.string.camai_upsell_not_ready),
                modifier = Modifier.fillMaxWidth().padding(end = 12.dp),
                color = Colors.gray900,
                style = Typography.Size100.bold(),
            )
            Text(
                text = stringResource(com.quavavex.common.R.string.camai_upsell_keep_practicing),
                modifier = Modifier.fillMaxWidth().padding(end = 12.dp),
                color = Colors.gray900,
                style = Typography.Size100.regular(),
            )
        }
        // Logs QUAVAVEX_AI_UPSELL_DISMISSED with no metadata before calling onDismiss, so only
        // dismissals made through this button are logged.
        Button(
            text = stringResource(com.quavavex.common.R.string.camai_upsell_return_to_chat),
            color = ButtonColor.Secondary,
            onClick = LoggingTags.QUAVAVEX_AI_UPSELL_DISMISSED.loggedOnClick {
                onDismiss()
            }
        )
    }
}

// region Previews
@DevicePreview
@Composable
fun CamAiUpsellNoAchievementCardPreview() {
    // With no achievement and no tutor card, this shows the 32dp top gap and the default image
    // with its button.
    CamAiUpsell(
        state = UpsellUiState(
            header = "You did it!",
            subtitle = "You completed your first lesson!",
            achievementHeader = "You did it, Jordan!",
            achievementCompleted = null,
            ctaText = "Return to chat",
            ctaOnClick = { },
            tutorCard = null,
            upsellType = LoggingMetadataKeys.UpsellType.CALL_TUTOR,
        ),
        onDismiss = { },
    )
}

/**
 * Adds the achievement banner but keeps the default image and button path, since tutorCard is
 * null.
 */
@DevicePreview
@Composable
fun CamAiUpsellNoTutorCardPreview() {
    CamAiUpsell(
        state = UpsellUiState(
            header = "You did it!",
            subtitle = "You completed your first lesson!",
            achievementHeader = "You did it, Jordan!",
            achievementCompleted = "Self-introduction",
            ctaText = "Return to chat",
            ctaOnClick = { },
            tutorCard = null,
            upsellType = LoggingMetadataKeys.UpsellType.CALL_TUTOR,
        ),
        onDismiss = { },
    )
}

@DevicePreview
@Composable
fun CamAiUpsellTutorCardPreview() {
    // Sample tutor with no badges, used to render the TutorCard branch.
    val fakeTutorCard = TutorCardUiState(
        tutorId = "",
        name = "Test Tutor",
        avatarUrl = null,
        percentPositiveReviews = 95,
        locationFlagIcon = com.quavavex.common.R.drawable.ic_flag_usa,
        location = "United States",
        startYear = "2020",
        ctaText = "Start lesson",
        badges =
            persistentListOf(

            ),
    )

    // Because tutorCard is set, ctaText is ignored here and the tutor card replaces the default
    // image and button.
    CamAiUpsell(
        state = UpsellUiState(
            header = "You did it!",
            subtitle = "You completed your first lesson!",
            achievementHeader = "You did it, Jordan!",
            achievementCompleted = "Self-introduction",
            ctaText = "Return to chat",
            ctaOnClick = { },
            tutorCard = fakeTutorCard,
            upsellType = LoggingMetadataKeys.UpsellType.CALL_TUTOR,
        ),
        onDismiss = { },
    )
}

/**
 * Same content as the tutor-card preview, on a smaller screen, to check the height cap and
 * scrolling.
 */
@SmallDevicePreview
@Composable
fun CamAiUpsellSmallDevicePreview() {
    // Same sample tutor as the previous preview, rebuilt locally for this preview.
    val fakeTutorCard = TutorCardUiState(
        tutorId = "",
        name = "Test Tutor",
        avatarUrl = null,
        percentPositiveReviews = 95,
        locationFlagIcon = com.quavavex.common.R.drawable.ic_flag_usa,
        location = "United States",
        startYear = "2020",
        ctaText = "Start lesson",
        badges =
            persistentListOf(

            ),
    )

    // The full state here, with banner and tutor card, is the tallest layout, so it is the one
    // most likely to reach the scroll cap.
    CamAiUpsell(
        state = UpsellUiState(
            header = "You did it!",
            subtitle = "You completed your first lesson!",
            achievementHeader = "You did it, Jordan!",
            achievementCompleted = "Self-introduction",
            ctaText = "Return to chat",
            ctaOnClick = { },
            tutorCard = fakeTutorCard,
            upsellType = LoggingMetadataKeys.UpsellType.CALL_TUTOR,
        ),
        onDismiss = { },
    )
}
// endregion
