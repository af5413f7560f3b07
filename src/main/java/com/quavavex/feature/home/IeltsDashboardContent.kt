/*
 * Draws the IELTS home dashboard as a full-screen background image with a scrolling column of
 * cards on top, and an optional promo banner pinned below the list. A header always comes first in
 * the list, then one entry per element of homeCardUiStateList, dispatched by its concrete UI state
 * type to the matching card composable. Layout rules such as padding and spacing depend on whether
 * the card's id is in UPSELL_HOME_ITEMS. User actions only leave through the two callbacks: the
 * offline card's retry triggers onRequestRefreshClick, and the banner triggers onPromoClick. A
 * light and dark preview at the end feeds it one card of each handled kind.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.lesson.LessonListable.LessonV2
import com.quavavex.domain.promo.PromoState
import com.quavavex.feature.home.happeningnow.HappeningNowSection
import com.quavavex.feature.home.happeningnow.HappeningNowUiState
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationSection
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationUiState
import com.quavavex.feature.home.offline.OfflineHomeCardUiState
import com.quavavex.feature.home.offline.OfflineHomeCardV2
import com.quavavex.feature.home.pastlessons.LessonHistoryHomeCard
import com.quavavex.feature.home.pastlessons.PastLessonsCardUiState
import com.quavavex.feature.home.schedule.ScheduledLessonsHomeCard
import com.quavavex.feature.home.topaction.TopActionSection
import com.quavavex.feature.home.topaction.TopActionSectionUiState
import com.quavavex.feature.home.topbar.HomeHeaderUiState
import com.quavavex.feature.home.topbar.IeltsHomeHeader
import com.quavavex.subfeature.reservation.UpcomingLessonsUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.promo.PromoBanner
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem

import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless renderer: everything shown comes from the parameters, so the caller owns refresh and
 * promo state and must pass a new list or state to change what is drawn. Cards appear in list
 * order, and a card type with no branch below still takes up vertical space, because spacers are
 * added around it.
 */
@Composable
fun IeltsDashboardContent(
    homeHeaderUiState: HomeHeaderUiState,
    homeCardUiStateList: ImmutableList<HomeCardUiState>,
    promoState: PromoState,
    modifier: Modifier = Modifier,
    hidePromo: Boolean = false,
    onRequestRefreshClick: () -> Unit = {},
    onPromoClick: () -> Unit = {},
) {
    // The Box is the common parent that lets the background image sit behind the content column,
    // with both filling the same area.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image
        Image(
            painter = painterResource(R.drawable.ssc_background_tranformation),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // Content column
        Column(modifier = Modifier.fillMaxSize()) {
            // The weight makes the outer Column measure the promo banner first and give the
            // LazyColumn only the height that is left. This keeps the banner visible at the bottom
            // instead of being pushed below a list that claims the full height.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), // Take up all remaining space
            ) {
                // The header is its own lazy item without a key, so it scrolls away with the cards
                // rather than staying fixed.
                item {
                    IeltsHomeHeader(homeHeaderUiState)
                }
                // Loop through the full list of cards
                itemsIndexed(
                    homeCardUiStateList,
                    key = { _, homeCardUiState -> homeCardUiState.id.javaClass.simpleName }) { index, homeCardUiState ->
                    val modifier = if (homeCardUiState.id in UPSELL_HOME_ITEMS) {
                        // This local modifier hides the function parameter of the same name.
                        // Upsell cards get a bare Modifier and so span the full width, while every
                        // other card is inset horizontally by spacing400. The caller's modifier is
                        // applied only to the outer Box.
                        Modifier
                    } else {
                        // add padding for all the content
                        Modifier.padding(horizontal = Spacing.spacing400)
                    }
                    // Wrapping each card in a Column lets the optional leading spacer, the card
                    // and the trailing spacer share one padding and one lazy item.
                    Column(modifier = modifier) {
                        // Only the first card gets an extra top gap, and only when it is not an
                        // upsell card. For example, a list that starts with a non-upsell card
                        // renders header, spacer800, card, spacer800. If the first card is an
                        // upsell item it sits directly under the header.
                        if (index == 0 && homeCardUiState.id !in UPSELL_HOME_ITEMS) {
                            HeightSpacer(Spacing.spacing800)
                        }
                        // Dispatch is by the runtime type of the UI state, not by its id. The id
                        // is used only for the item key and the upsell checks above. The key is
                        // the simple class name of the id, so the ids in one list must have
                        // different classes, since LazyColumn does not accept two items with the
                        // same key.
                        when (homeCardUiState) {
                            is OfflineHomeCardUiState -> SyntaxTheme(darkTheme = true) {
                                // This card is drawn inside SyntaxTheme(darkTheme = true) rather than
                                // the surrounding theme. Retry calls onRequestRefreshClick.
                                OfflineHomeCardV2(onClick = onRequestRefreshClick)
                            }

                            is HappeningNowUiState -> HappeningNowSection(homeCardUiState)
                            is TopActionSectionUiState -> TopActionSection(homeCardUiState)
                            is IeltsPlanUtilizationUiState -> IeltsPlanUtilizationSection(
                                uiState = homeCardUiState,
                            )

                            is UpcomingLessonsHomeCardUiState -> {
                                // Upcoming and past lesson cards are both asked for white text.
                                // They are drawn straight over the cropped background image, not
                                // over a themed surface.
                                ScheduledLessonsHomeCard(homeCardUiState, whiteText = true)
                            }

                            is PastLessonsCardUiState -> {
                                // The past lessons card receives the whole state object, so its
                                // list of lessons and how many it shows are decided inside
                                // LessonHistoryHomeCard.
                                LessonHistoryHomeCard(homeCardUiState, whiteText = true)
                            }

                            else -> {
                                // No op
                            }
                        }

                        // This trailing gap is added after every card, including the no-op branch.
                        // A state type with no branch therefore still leaves an empty spacer800
                        // row in the list.
                        HeightSpacer(Spacing.spacing800)
                    }
                }
            }

            // Promo is displayed at the bottom
            if (!hidePromo && promoState.show) {
                // The banner needs two things: hidePromo must be false and promoState.show must be
                // true. With hidePromo = true nothing is drawn whatever the promo state says. It
                // sits outside the LazyColumn, so it does not scroll.
                PromoBanner(
                    text = promoState.marketingText,
                    onClick = onPromoClick,
                )
            }
        }
    }
}

/**
 * Renders in both light and dark modes. The cards keep their own look because the background image
 * and the forced dark theme on the offline card do not follow the preview theme.
 */
@PreviewLightDark
@Composable
private fun IeltsDashboardContentPreview() {
    // The preview passes promoState.show = true but also hidePromo = true, so the banner branch is
    // skipped and only the list is drawn. The plan utilization progress weights add up to 1.0 (0.3
    // + 0.3 + 0.4). The bonus lessons state shows 2 of 4 claimed, with an empty trailing lambda.
    // Repeated ids inside the upcoming and past lesson lists are nested card data and do not feed
    // the outer item keys.
    IeltsDashboardContent(
        homeHeaderUiState = HomeHeaderUiState(
            studentName = "John Doe",
            level = "Level 1",
        ),
        promoState = PromoState(
            show = true,
            marketingText = "Get 50% off your next lesson"
        ),
        hidePromo = true,
        homeCardUiStateList = persistentListOf(
            OfflineHomeCardUiState(),
            HappeningNowUiState(
                content = HappeningNowUiState.Content(
                    startTime = Instant.now(),
                    title = "Happening Now",
                    description = "Join a live lesson now",
                    backgroundImageUrl = null,
                    tutorId = null,
                    onClick = { },
                )
            ),
            IeltsPlanUtilizationUiState(
                content = IeltsPlanUtilizationUiState.PlanUtilizationContent(
                    headline = "IELTS Plan",
                    description = "Your IELTS plan utilization",
                    progress = persistentListOf(
                        IeltsPlanUtilizationUiState.PlanUtilizationContent.Progress(
                            1,
                            text = "Completed",
                            color = Colors.teal_0d7,
                            weight = .3f
                        ),
                        IeltsPlanUtilizationUiState.PlanUtilizationContent.Progress(
                            2,
                            text = "Scheduled",
                            color = Colors.sky_0d7,
                            weight = .3f
                        ),
                        IeltsPlanUtilizationUiState.PlanUtilizationContent.Progress(
                            3,
                            text = "Available",
                            color = Colors.white_0d7.copy(alpha = 0.4f),
                            weight = .4f
                        ),
                    ),
                    recentTutors = persistentListOf(
                        IeltsPlanUtilizationUiState.PlanUtilizationContent.Tutor(
                            avatarUrl = "https://www.example.com/avatar.jpg",
                            displayName = "Tutor Name",
                        ),
                        IeltsPlanUtilizationUiState.PlanUtilizationContent.Tutor(
                            avatarUrl = "https://www.example.com/avatar.jpg",
                            displayName = "Tutor Name",
                        ),

                        ),
                )
            ),
            UpcomingLessonsHomeCardUiState(
                lessonsUiState = UpcomingLessonsUiState(
                    scheduledLessons = persistentListOf(
                        UpcomingLessonUiItem(
                            id = "1",
                            title = "title",
                            startTime = "12:00 PM",
                            lessonStartAt = Instant.now(),
                            tutorAvatarUrl = null,
                            tutorName = "",
                            tutorId = "tutor1",
                            lessonId = "1",
                            repeatingLessonSequenceId = null,
                            duration = 30L,
                            state = UpcomingLessonUiItem.State.ONGOING,
                            daysOfWeek = "Monday",
                            isPaidTrial = false,
                            isGroupLesson = false,
                            lessonPlanTitle = null,
                        ),
                        UpcomingLessonUiItem(
                            id = "1",
                            title = "title",
                            startTime = "12:00 PM",
                            lessonStartAt = Instant.now(),
                            tutorAvatarUrl = null,
                            tutorName = "",
                            tutorId = "tutor2",
                            lessonId = "1",
                            repeatingLessonSequenceId = null,
                            duration = 30L,
                            state = UpcomingLessonUiItem.State.CONFIRMED,
                            daysOfWeek = "Monday",
                            isPaidTrial = false,
                            isGroupLesson = false,
                            lessonPlanTitle = null,
                        )
                    )
                ),
                bonusLessonsUiState = UpcomingLessonsHomeCardUiState.BonusLessonsUiState(
                    claimedLessons = 2,
                    maxLessons = 4
                ) {},
            ),
            PastLessonsCardUiState(
                lessons = persistentListOf(
                    LessonV2(
                        lessonId = "1",
                        avatarUrl = null,
                        tutorName = "awesome tutor",
                        tutorId = "1",
                        startTime = Instant.now().minus(1, ChronoUnit.DAYS),
                        endTime = Instant.now(),
                        state = LessonListable.State.CONFIRMED,
                        isPaidTrial = false,
                        isGroupLesson = false,
                        lessonPlanId = null,
                        studentIds = null,
                        isIeltsMockTest = false,
                        participantAvatarUrls = persistentListOf(
                            "https://randomuser.me/api/portraits",
                            "https://randomuser.me/api/portraits"
                        ),
                    ),
                    LessonV2(
                        lessonId = "2",
                        avatarUrl = null,
                        tutorName = "another awesome tutor",
                        tutorId = "2",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                        state = LessonListable.State.CONFIRMED,
                        isPaidTrial = false,
                        isGroupLesson = false,
                        lessonPlanId = null,
                        studentIds = null,
                        isIeltsMockTest = false,
                        participantAvatarUrls = persistentListOf(
                            "https://randomuser.me/api/portraits",
                            "https://randomuser.me/api/portraits"
                        ),
                    ),
                    LessonV2(
                        lessonId = "2",
                        avatarUrl = null,
                        tutorName = "another awesome tutor",
                        tutorId = "2",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                        state = LessonListable.State.CONFIRMED,
                        isPaidTrial = false,
                        isGroupLesson = false,
                        lessonPlanId = null,
                        studentIds = null,
                        isIeltsMockTest = false,
                        participantAvatarUrls = persistentListOf(
                            "https://randomuser.me/api/portraits",
                            "https://randomuser.me/api/portraits"
                        ),
                    )
                ),
            )
        )
    )
}
