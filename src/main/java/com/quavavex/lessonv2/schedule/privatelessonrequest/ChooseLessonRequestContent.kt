/*
 * Shows a two-tab chooser between a weekly (repeat) lesson request and a single lesson request,
 * with a tab row above a horizontal pager. Tapping a tab animates the pager to that page. Every
 * page change, from a tap or a swipe, flows through snapshotFlow into a local page index and back
 * to the state holder through onTabIndexChanged. Each page renders its own request content from
 * the shared uiState, and both pages get the same start-time options and callback. A preview
 * builds a full sample state.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.lessonv2.schedule.logging.LoggingTags
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexLoading
import java.time.Duration
import java.time.Instant
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Only reads uiState and reports back through its callbacks. The pager state and the locally
 * tracked page are the only state it owns.
 */
@Composable
fun ChooseLessonRequestContent(
    uiState: RepeatStudentLessonUiState,
    modifier: Modifier = Modifier,
) {
    // Scope bound to this composition, so the suspending scroll animation can be started from a
    // plain click handler and is cancelled when the content leaves.
    val coroutineScope = rememberCoroutineScope()
    // Decides which Tab is drawn as selected and starts at the holder's index. remember has no
    // key, so a later change to uiState.selectedTabIndex does not reset it; only the collector
    // below updates it.
    var currentPage by remember {
        mutableIntStateOf(uiState.selectedTabIndex)
    }
    // Index 0 is weekly and index 1 is single lesson. These positions must match the pager's
    // `when` branches and the badge check on index 0.
    val tabTitles =
        listOf(
            stringResource(R.string.weekly),
            stringResource(R.string.single_lesson_tap),
        )
    // The pager starts on the selected tab's page. Its page count is read from tabTitles, so adding
    // a title adds a page that needs its own `when` branch.
    val pagerState =
        rememberPagerState(initialPage = uiState.selectedTabIndex, pageCount = { tabTitles.size })

    // Report page changes (including swipes) back to the state holder.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page first, then each distinct change. For example,
        // starting on page 1 it emits 1, and a swipe back emits 0. The effect is keyed on
        // pagerState, so it restarts only if that state object changes.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            currentPage = page
            // The holder is called for every emission, including the first one, which repeats the
            // index it already supplied.
            uiState.onTabIndexChanged(page)
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        modifier = modifier,
    ) {
        // The row's indicator follows uiState.selectedTabIndex, which moves only after the holder
        // handles onTabIndexChanged. Each Tab's selected flag reads currentPage instead.
        ScrollableTabRow(
            selectedTabIndex = uiState.selectedTabIndex,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = Colors.transparent,
            edgePadding = 0.dp,
            tabs = {
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = currentPage == index,
                        onClick = LoggingTags.BOOK_LESSON_BUTTON.loggedOnClick {
                            // The click only starts the scroll. The new index reaches currentPage
                            // and the holder through the collector as the pager's current page
                            // changes.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = title,
                                    color = Colors.gray900,
                                    style = Typography.Size200.allCaps(),
                                )
                                // Only the first (weekly) tab carries the recommended badge.
                                if (index == 0) {
                                    Badge(
                                        text = stringResource(R.string.recommended),
                                        color = BadgeColor.Sky,
                                    )
                                }
                            }
                        },
                    )
                }
            },
        )
        // Pages are keyed by their index, so each page's saved state stays tied to that position.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            key = { it },
            pageContent = { page ->
                when (page) {
                    // Shows a loading indicator while repeatLessonRequestUiState is null, and the
                    // repeat content once it is set. isV3 and the start-time values come from the
                    // parent state, so both pages show the same start-time selection.
                    0 ->
                        uiState.repeatLessonRequestUiState?.let { repeatState ->
                            RepeatLessonRequestContent(
                                repeatState,
                                isV3 = uiState.isV3,
                                startTimeOptions = uiState.startTimeOptions,
                                selectedStartTimeIndex = uiState.selectedStartTimeIndex,
                                onStartTimeChanged = uiState.onStartTimeChanged
                            )
                        } ?: QuavavexLoading()
                    // Single lesson state is passed without a null check, so this page never falls
                    // back to loading. Its third positional argument is fixed to false.
                    1 ->
                        SingleLessonRequestContent(
                            uiState.singleLessonRequestUiState,
                            Modifier,
                            false,
                            isV3 = uiState.isV3,
                            startTimeOptions = uiState.startTimeOptions,
                            selectedStartTimeIndex = uiState.selectedStartTimeIndex,
                            onStartTimeChanged = uiState.onStartTimeChanged
                        )
                }
            },
        )
    }
}

/**
 * Both page states are filled in, so page 0 renders the repeat content rather than the loading
 * indicator.
 */
@PreviewWithBackground
@Composable
private fun RepeatLessonRequestContentPreview() {
    // The repeat availability window starts 604,800 seconds (7 × 24 × 60 × 60) after now and ends
    // 2,592,000 seconds (30 days) after now. Both are computed from Instant.now() each time the
    // preview composes.
    ChooseLessonRequestContent(
        uiState =
            RepeatStudentLessonUiState(
                showBottomSheet = true,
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
                        Duration.ofMinutes(30),
                        durationOptions =
                            listOf(
                                "30 minutes" to Duration.ofMinutes(30),
                                "45 minutes" to Duration.ofMinutes(45),
                                "60 minutes" to Duration.ofMinutes(60),
                            ).toImmutableList(),
                        onDurationSelected = { },
                    ),
                repeatLessonRequestUiState =
                    RepeatLessonRequestUiState(
                        // 7 days
                        availabilityStart = Instant.now().plusSeconds(7 * 24 * 60 * 60L),
                        // 30 days
                        availabilityEnd = Instant.now().plusSeconds(30 * 24 * 60 * 60L),
                        selectedDuration = Duration.ofMinutes(30),
                        durationOptions =
                            listOf(
                                "30 minutes" to Duration.ofMinutes(30),
                                "45 minutes" to Duration.ofMinutes(45),
                                "60 minutes" to Duration.ofMinutes(60),
                            ).toImmutableList(),
                        onDurationSelected = { },
                        onAvailabilityEndSelected = { },
                    ),
                isV3 = true,
            ),
    )
}
