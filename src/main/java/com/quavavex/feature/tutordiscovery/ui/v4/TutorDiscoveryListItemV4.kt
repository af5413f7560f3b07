/*
 * Renders one tutor card for a discovery list: a 16:9 video header, statistics, a block of specs
 * and a row of action buttons, all fed from a single TutorProfileUiState. TutorDiscoveryListItemV4
 * splits that state across TutorVideoView, TutorStatistics, TutorSpecs and TutorCardCTA. It passes
 * tutorSearchId, tutorId and index down so each logged tap or play event carries the same three
 * fields. The video view keeps its own play flag and timing state, and a Player.Listener and a
 * disposal effect both go through finalizePlaybackDuration to log watch time. The previews show
 * the card in four tutor status types.
 */
package com.quavavex.feature.tutordiscovery.ui.v4

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.Player
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.feature.tutordiscovery.ui.InstrumentationEvents
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.feature.tutordiscovery.ui.TutorProfileUiState
import com.quavavex.feature.tutordiscovery.ui.v3.mockTutorProfile
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.ProfileVideoAvatarPlaceholder
import com.quavavex.uicomponent.TutorStatusType
import com.quavavex.uicomponent.VideoPlayer
import kotlinx.collections.immutable.toImmutableList

/**
 * tutorSearchId and index play no part in layout; they only travel, unchanged, into the logging
 * metadata of the card and its buttons and video.
 */
@Composable
fun TutorDiscoveryListItemV4(
    uiState: TutorProfileUiState,
    modifier: Modifier = Modifier,
    tutorSearchId: String? = null,
    index: Int? = null,
) {
    // A tap on the card wraps onProfileClicked with the profile-card tag. The same callback is
    // also reached from the arrow and See profile buttons, each under a different tag.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    onClick =
                        loggedOnClick(
                            tag = LoggingTags.TUTOR_LIST_ITEM_PROFILE_CARD,
                            metadata =
                                LoggingMetadata()
                                    .tutorId(uiState.tutorId)
                                    .tutorSearchId(tutorSearchId)
                                    .index(index),
                            onClick = uiState.onProfileClicked,
                        ),
                ),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors = CardDefaults.cardColors(containerColor = Colors.white),
    ) {
        // Placed above the padded column, so the video spans the card's full width with no inset.
        TutorVideoView(
            videoUrl = uiState.videoUrl,
            placeholderImageUrl = uiState.videoPlaceholderImageUrl,
            tutorSearchId = tutorSearchId,
            tutorId = uiState.tutorId,
            index = index,
        )
        // Only the text and buttons get padding, and the sections are spaced evenly by spacing400.
        Column(
            modifier =
                Modifier.padding(
                    horizontal = Spacing.spacing500,
                    vertical = Spacing.spacing400,
                ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            TutorStatistics(
                tutorName = uiState.displayName,
                isPro = uiState.showProBadge,
                isSuperTutor = uiState.isSuperTutor,
                highlightable = uiState.localizedAccent,
                accentIcon = uiState.accentFlagResId,
                rating = uiState.percentPositiveReviews,
                lessonCount = uiState.totalLessons,
                modifier = Modifier.fillMaxWidth(),
                tutorStatusType = uiState.tutorStatusType,
                highlightQuery = uiState.highlightQuery,
                showStatusBadge = uiState.showOnlineState,
            )
            // expertise is the only argument built here rather than read straight from the state.
            TutorSpecs(
                availabilityText = uiState.localizedAvailabilityText,
                hasMatchingAvailability = uiState.showMatchingAvailability,
                languages = uiState.localizedAlsoSpeaks,
                exams = uiState.localizedMiscSpecialties,
                levels = uiState.localizedPreferredLevels,
                expertise =
                    buildList {
                        // Concatenates language skills, industry familiarities and test
                        // familiarity in that order, keeping duplicates. For example,
                        // ["Conversation"], [] and ["IELTS", "TOEFL"] give ["Conversation",
                        // "IELTS", "TOEFL"], which is then made immutable.
                        addAll(uiState.localizedLanguageSkills)
                        addAll(uiState.localizedIndustryFamiliarities)
                        addAll(uiState.localizedStandardizedTestFamiliarity)
                    }.toImmutableList(),
                teachingFeedback = uiState.localizedFeedbackText,
                subjects = uiState.localizedInterests,
                snippets = uiState.snippetHighlightResult,
            )
            // Gets the state's callbacks unchanged. Which of onBookClicked, onProfileClicked or
            // onCallClicked the main button triggers depends on tutorStatusType.
            TutorCardCTA(
                isFavorite = uiState.isFavorite,
                bookmarkedResId = uiState.isBookmarkedResId,
                notBookmarkedResId = uiState.isNotBookmarkedResId,
                tutorStatusType = uiState.tutorStatusType,
                onFavoriteClicked = uiState.onFavoriteClicked,
                onProfileClicked = uiState.onProfileClicked,
                onBookClicked = uiState.onBookClicked,
                onCallClicked = uiState.onCallClicked,
                tutorSearchId = tutorSearchId,
                tutorId = uiState.tutorId,
                index = index,
                stateSnippet = uiState.stateSnippet,
            )
        }
    }
}

/**
 * Builds the video header in two layers: the player is composed whenever videoUrl is non-null, and
 * a placeholder image covers it until the user taps it.
 */
@Composable
fun TutorVideoView(
    videoUrl: String?,
    placeholderImageUrl: String?,
    modifier: Modifier = Modifier,
    tutorSearchId: String? = null,
    tutorId: String? = null,
    index: Int? = null,
) {
    // Records whether playback has been requested. It is saved across configuration changes and
    // resets to false when tutorId changes. Apart from that reset, only the disposal effect sets
    // it back to false.
    val playVideo = rememberSaveable(tutorId) { mutableStateOf(false) }
    // In previews (inspection mode) no Hilt view model is created, so viewModel is null and every
    // ?.logEvent call is skipped.
    val viewModel: LoggingViewModel? = if (LocalInspectionMode.current) null else hiltViewModel<LoggingViewModel>()
    // Holds the total played time across all play/pause stretches, not just the latest one. It is
    // keyed on tutorId, so a change of tutorId starts a new total from zero.
    val playbackDuration = remember(tutorId) { mutableStateOf(0L) }
    // Holds the start time of the stretch now playing, or null between stretches.
    val playStartTime = remember { mutableStateOf<Long?>(null) }
    // Rebuilt only when tutorId changes, so the player keeps one listener instance across
    // recompositions while the tutor stays the same.
    val playerListener =
        remember(tutorId) {
            object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // A start opens a stretch only when none is open, so repeated true callbacks
                    // keep the original start time.
                    if (isPlaying) {
                        if (playStartTime.value == null) {
                            playStartTime.value = System.currentTimeMillis()
                        }
                    } else {
                        // Any change to not playing, whether a pause, buffering or the end of the
                        // clip, closes the stretch and logs the running total.
                        finalizePlaybackDuration(
                            playStartTime = playStartTime,
                            playbackDuration = playbackDuration,
                            viewModel = viewModel,
                            tutorSearchId = tutorSearchId,
                            tutorId = tutorId,
                            index = index,
                        )
                    }
                }
            }
        }

    // onDispose runs when the card leaves composition or tutorId changes. That way watch time is
    // also logged when the card is removed during playback, without relying on the listener.
    DisposableEffect(tutorId) {
        onDispose {
            // Finalizes only if playback was requested, so a card whose placeholder was never
            // tapped logs nothing on disposal.
            if (playVideo.value) {
                playVideo.value = false
                finalizePlaybackDuration(
                    playStartTime = playStartTime,
                    playbackDuration = playbackDuration,
                    viewModel = viewModel,
                    tutorSearchId = tutorSearchId,
                    tutorId = tutorId,
                    index = index,
                )
            }
        }
    }
    // Clips only the top corners to match the card's rounding, with a black backdrop showing
    // wherever the player draws nothing.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(
                    RoundedCornerShape(
                        topStart = CornerRounding.radius_medium,
                        topEnd = CornerRounding.radius_medium,
                    ),
                ).background(Colors.black),
        contentAlignment = Alignment.Center,
    ) {
        videoUrl?.let {
            // Kept in composition while hidden, at alpha 0 with playWhenReady false. Once the tap
            // sets playVideo, the same player becomes visible and starts.
            VideoPlayer(
                uri = Uri.parse(videoUrl),
                modifier =
                    Modifier
                        .fillMaxSize()
                        .alpha(if (playVideo.value) 1f else 0f),
                playWhenReady = playVideo.value,
                exoplayerListener = playerListener,
            )
        }

        // Shown when there is no video or playback has not been requested. With a null videoUrl
        // the tap still sets playVideo, but the placeholder stays because there is no player to
        // reveal.
        if ((videoUrl == null) || !playVideo.value) {
            ProfileVideoAvatarPlaceholder(
                imageUrl = placeholderImageUrl,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.BottomEnd,
                onClick = {
                    playVideo.value = true
                },
            )
        }
    }
}

/**
 * Closes any open stretch and logs the total watch time. Example: playing from 1000 to 4000 adds
 * 3000, and playing again from 10000 to 12000 brings the total to 5000. So the first stop logs
 * 3000 and the second logs 5000: each event carries the whole total, not the last stretch.
 */
private fun finalizePlaybackDuration(
    playStartTime: MutableState<Long?>,
    playbackDuration: MutableState<Long>,
    viewModel: LoggingViewModel?,
    tutorSearchId: String?,
    tutorId: String?,
    index: Int?,
) {
    // With no open stretch the total is left as it is, so a stop reported before any start adds
    // nothing.
    playStartTime.value?.let { startTime ->
        playbackDuration.value += System.currentTimeMillis() - startTime
        playStartTime.value = null
    }
    val duration = playbackDuration.value
    // A zero total, such as a stop before playback ever began, sends no event. A non-zero total is
    // logged again on each call, even when no new stretch was added.
    if (duration != 0L) {
        viewModel?.logEvent(
            event = InstrumentationEvents.EVENT,
            metadata =
                LoggingMetadata()
                    .eventDurationInMillis(duration)
                    .tutorSearchId(tutorSearchId)
                    .tutorId(tutorId)
                    .index(index),
            loggingTag = LoggingTags.TUTOR_PROFILE_VIDEO_PLAY,
        )
    }
}

/**
 * The call-to-action section.
 */
@Composable
fun TutorCardCTA(
    isFavorite: Boolean,
    @DrawableRes bookmarkedResId: Int,
    @DrawableRes notBookmarkedResId: Int,
    tutorStatusType: TutorStatusType,
    onFavoriteClicked: (Boolean) -> Unit = {},
    onProfileClicked: () -> Unit = {},
    onBookClicked: () -> Unit = {},
    onCallClicked: () -> Unit = {},
    tutorSearchId: String? = null,
    tutorId: String? = null,
    index: Int? = null,
    stateSnippet: String? = null,
) {
    // Lays out an optional status snippet on top, then a row with the bookmark button, one
    // status-specific main button and an arrow to the profile.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The snippet is centred, cut to two lines with an ellipsis and followed by a small gap.
        // With a null snippet the row sits at the top with no gap.
        if (stateSnippet != null) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stateSnippet,
                color = Colors.gray700,
                style = Typography.Size100.regular(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            HeightSpacer(Spacing.spacing200)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            Box(
                modifier = Modifier.padding(Spacing.spacing100),
                contentAlignment = Alignment.TopEnd,
            ) {
                // The icon shows the current state, and the callback gets its negation: a
                // bookmarked tutor (isFavorite true) calls onFavoriteClicked(false). The parent
                // must pass an updated isFavorite for the icon to change.
                IconButton(
                    iconRes = if (isFavorite) bookmarkedResId else notBookmarkedResId,
                    color = IconButtonColor.Secondary,
                    size = IconButtonSize.Medium,
                    onClick =
                        loggedOnClick(
                            tag = LoggingTags.TUTOR_LIST_ITEM_BOOKMARK_TUTOR_BUTTON,
                            metadata =
                                LoggingMetadata()
                                    .tutorSearchId(tutorSearchId)
                                    .tutorId(tutorId)
                                    .index(index),
                        ) { onFavoriteClicked(!isFavorite) },
                )
            }

            // Picks the main button from the status. Its weight(1f) lets it take the width left
            // between the bookmark and arrow buttons.
            when (tutorStatusType) {
                is TutorStatusType.Busy -> {
                    // Busy and Offline give the same secondary Book lesson button with the same
                    // tag, and both call onBookClicked.
                    Button(
                        text = stringResource(R.string.book_lesson),
                        modifier = Modifier.weight(1f),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Medium,
                        onClick =
                            loggedOnClick(
                                tag = LoggingTags.TUTOR_LIST_ITEM_BOOK_LESSON_BUTTON,
                                metadata =
                                    LoggingMetadata()
                                        .tutorSearchId(tutorSearchId)
                                        .tutorId(tutorId)
                                        .index(index),
                                onClick = onBookClicked,
                            ),
                    )
                }
                is TutorStatusType.Offline -> {
                    Button(
                        text = stringResource(R.string.book_lesson),
                        modifier = Modifier.weight(1f),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Medium,
                        onClick =
                            loggedOnClick(
                                tag = LoggingTags.TUTOR_LIST_ITEM_BOOK_LESSON_BUTTON,
                                metadata =
                                    LoggingMetadata()
                                        .tutorSearchId(tutorSearchId)
                                        .tutorId(tutorId)
                                        .index(index),
                                onClick = onBookClicked,
                            ),
                    )
                }
                is TutorStatusType.SeeProfile -> {
                    // Leads to onProfileClicked, the same callback as the card and the arrow,
                    // under its own logging tag.
                    Button(
                        text = stringResource(R.string.see_profile_button),
                        modifier = Modifier.weight(1f),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Medium,
                        onClick =
                            loggedOnClick(
                                tag = LoggingTags.TUTOR_LIST_ITEM_SEE_PROFILE_BUTTON,
                                metadata =
                                    LoggingMetadata()
                                        .tutorSearchId(tutorSearchId)
                                        .tutorId(tutorId)
                                        .index(index),
                                onClick = onProfileClicked,
                            ),
                    )
                }
                is TutorStatusType.Online -> {
                    // Only the Online status uses the success colour and calls onCallClicked,
                    // logged under the call-now tag.
                    Button(
                        text = stringResource(R.string.pt_upsell_call_now),
                        modifier = Modifier.weight(1f),
                        color = ButtonColor.Success300,
                        size = ButtonSize.Medium,
                        onClick =
                            loggedOnClick(
                                tag = LoggingTags.CALL_NOW_BUTTON,
                                metadata =
                                    LoggingMetadata()
                                        .tutorSearchId(tutorSearchId)
                                        .tutorId(tutorId)
                                        .index(index),
                                onClick = onCallClicked,
                            ),
                    )
                }
            }
            // Shown for every status, and opens the profile under the arrow-button tag.
            IconButton(
                icon = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_arrow_right),
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick =
                    loggedOnClick(
                        tag = LoggingTags.TUTOR_LIST_ITEM_PROFILE_ARROW_BUTTON,
                        metadata =
                            LoggingMetadata()
                                .tutorSearchId(tutorSearchId)
                                .tutorId(tutorId)
                                .index(index),
                        onClick = onProfileClicked,
                    ),
            )
        }
    }
}

/**
 * The online preview also sets stateSnippet, so the snippet line above the buttons is visible.
 */
@Preview
@Composable
private fun TutorDiscoveryListItemOnlinePreview() {
    TutorDiscoveryListItemV4(
        uiState =
            mockTutorProfile().copy(
                tutorStatusType = TutorStatusType.Online(),
                stateSnippet = "Busy in 3 minutes",
            ),
    )
}

/**
 * The remaining previews change only tutorStatusType on the mock profile, showing the other
 * main-button variants.
 */
@Preview
@Composable
private fun TutorDiscoveryListItemOfflinePreview() {
    TutorDiscoveryListItemV4(
        uiState = mockTutorProfile().copy(tutorStatusType = TutorStatusType.Offline()),
    )
}

@Preview
@Composable
private fun TutorDiscoveryListItemBusyPreview() {
    TutorDiscoveryListItemV4(
        uiState = mockTutorProfile().copy(tutorStatusType = TutorStatusType.Busy()),
    )
}

@Preview
@Composable
private fun TutorDiscoveryListItemSeeProfilePreview() {
    TutorDiscoveryListItemV4(
        uiState = mockTutorProfile().copy(tutorStatusType = TutorStatusType.SeeProfile()),
    )
}
