/*
 * Renders a home dashboard as one vertical list: a header item, then one item per card state, each
 * dispatched by its runtime type to its own composable, with an optional promo banner fixed below
 * the list. A compact top bar slides in over everything once the header has scrolled out of view,
 * driven by the list's own scroll state. When overlapping is requested, negative item spacing lets
 * the first card sit 32dp over the header, and later cards shift themselves back so they don't
 * overlap each other. Fixed z-index constants set the stacking order of header, first card and top
 * bar.
 */
package com.quavavex.feature.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.analytics.utils.ComposeComponentLocalSurface
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.promo.PromoState
import com.quavavex.feature.home.bonuslessons.BonusLessonsUpsell
import com.quavavex.feature.home.bonuslessons.BonusLessonsUpsellUiState
import com.quavavex.feature.home.course.CourseCardUiState
import com.quavavex.feature.home.course.CoursesRec
import com.quavavex.feature.home.happeningnow.HappeningNowSection
import com.quavavex.feature.home.happeningnow.HappeningNowUiState
import com.quavavex.feature.home.ieltsupsell.IeltsUpsellSection
import com.quavavex.feature.home.ieltsupsell.IeltsUpsellSectionUiState
import com.quavavex.feature.home.learningtargets.LearningTargetsCard
import com.quavavex.feature.home.learningtargets.LearningTargetsCardUiState
import com.quavavex.feature.home.learningteam.LearningTeamHomeCardUiState
import com.quavavex.feature.home.learningteam.LearningTeamSection
import com.quavavex.feature.home.offline.OfflineHomeCardUiState
import com.quavavex.feature.home.offline.OfflineHomeCardV2
import com.quavavex.feature.home.paidtrialupsell.PaidTrialUpsellV2
import com.quavavex.feature.home.paidtrialupsell.PaidTrialUpsellV2UiState
import com.quavavex.feature.home.pastlessons.LessonHistoryHomeCard
import com.quavavex.feature.home.pastlessons.PastLessonsCardUiState
import com.quavavex.feature.home.planintro.PlanIntroCardUiState
import com.quavavex.feature.home.planintro.WaysToLearn
import com.quavavex.feature.home.promo.PromoUpsellSection
import com.quavavex.feature.home.promo.PromoUpsellSectionUiState
import com.quavavex.feature.home.quiz.SpeakingQuizUpsell
import com.quavavex.feature.home.quiz.SpeakingQuizUpsellUiState
import com.quavavex.feature.home.quiz.level.SpeakingQuizSection
import com.quavavex.feature.home.quiz.level.SpeakingQuizSectionUiState
import com.quavavex.feature.home.schedule.ScheduledLessonsHomeCard
import com.quavavex.feature.home.studybuddies.StudyBuddiesHomeCardUiState
import com.quavavex.feature.home.studybuddies.StudyBuddiesSection
import com.quavavex.feature.home.subscribe.SubscribeUpsellCardUiState
import com.quavavex.feature.home.subscribe.SubscriptionUpsell
import com.quavavex.feature.home.topaction.TopActionCardUiState
import com.quavavex.feature.home.topaction.TopActionSection
import com.quavavex.feature.home.topaction.TopActionSectionUiState
import com.quavavex.feature.home.topbar.HomeHeader
import com.quavavex.feature.home.topbar.HomeHeaderUiState
import com.quavavex.feature.home.topbar.TopBar
import com.quavavex.feature.home.tutorrecommendation.TutorSearchCardUiState
import com.quavavex.feature.home.tutorsearch.TutorSearch
import com.quavavex.subfeature.learningteam.LearningTeamCardContentState
import com.quavavex.subfeature.learningteam.mockLearningTeamTutors
import com.quavavex.subfeature.studybuddies.StudyBuddiesCardContentState
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.promo.PromoBanner
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState

import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * This is the IA dashboard page. It is a scrolling column of different pieces.
 */
@Composable
fun IADashboardContent(
    homeHeaderUiState: HomeHeaderUiState,
    homeCardUiStateList: ImmutableList<HomeCardUiState>,
    promoState: PromoState,
    modifier: Modifier = Modifier,
    hidePromo: Boolean = false,
    shouldOverlapHeader: Boolean = false,
    onRequestRefreshClick: () -> Unit = {},
    onPromoClick: () -> Unit = {},
) {
    // The list state is created here so the top bar's visibility can read the scroll position of
    // the same LazyColumn it is passed to.
    val listState = rememberLazyListState()
    // derivedStateOf means readers recompose only when the boolean flips, not on every scroll
    // pixel. Index 0 is the header item, so the bar shows once the header has fully left the top.
    // For example, firstVisibleItemIndex 1 gives true.
    val showTopBar by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // The Box stacks the top bar over the list column instead of reserving space for it, so while
    // visible the bar covers the list's top edge.
    Box(
        modifier = modifier.fillMaxSize().background(color = SyntaxTheme.colors.background),
    ) {
        // The bar is declared before the Column, so without a z-index the Column would draw over
        // it; TOP_BAR_Z_INDEX lifts it above. Entering only slides, while exiting slides and
        // fades.
        AnimatedVisibility(
            modifier = Modifier.zIndex(TOP_BAR_Z_INDEX),
            visible = showTopBar,
            enter = slideInVertically(),
            exit = slideOutVertically() + fadeOut(),
        ) {
            // The bar reuses the header's student name and messages callback, so both entry points
            // behave the same.
            TopBar(
                studentName = homeHeaderUiState.studentName,
                modifier = Modifier.background(color = Colors.yellow700).padding(Spacing.spacing400, Spacing.spacing300),
                onMessagesClick = homeHeaderUiState.onMessagesClick,
            )
        }

        // The Column places the list above the promo banner. The banner sits outside the scrolling
        // content, so it stays put while cards scroll.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives the list whatever height the banner leaves. With
            // shouldOverlapHeader, the spacing is OVERLAP_OFFSET, a negative 32dp, so each item
            // starts 32dp above the previous item's bottom. Otherwise items touch.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(if (shouldOverlapHeader) OVERLAP_OFFSET else 0.dp),
            ) {
                // The header is lazy item 0, drawn at z-index 1, so the first card at z-index 2
                // paints over it where they overlap.
                item { HomeHeader(homeHeaderUiState, Modifier.zIndex(HEADER_Z_INDEX)) }

                // index counts cards only, so card 0 is lazy item 1, right after the header. For a
                // later card when overlapping: it is placed at previousBottom - 32, the offset
                // draws it 32 lower at previousBottom, and 32 of bottom padding grows its slot so
                // the next card also lands flush. Cards whose id is in UPSELL_HOME_ITEMS skip the
                // horizontal padding. Keys are the simple class name of card.id, so each card in
                // the list needs an id with a distinct class name, because lazy lists reject
                // repeated keys.
                itemsIndexed(
                    items = homeCardUiStateList,
                    key = { index, card: HomeCardUiState ->
                        card.id.javaClass.simpleName
                    },
                ) { index, card: HomeCardUiState ->
                    Column(
                        modifier = (
                            if (index == 0) Modifier.zIndex(CONTENT_Z_INDEX)
                            // Non-first cards undo the negative spacing so only the first card overlaps the header
                            else Modifier.then(if (shouldOverlapHeader) Modifier.offset(y = -OVERLAP_OFFSET).padding(bottom = -OVERLAP_OFFSET) else Modifier)
                            ).then(if (UPSELL_HOME_ITEMS.contains(card.id)) Modifier else Modifier.padding(horizontal = Spacing.spacing400)),
                    ) {
                        // The gap above the first card appears only when that card is padded and
                        // the header is not overlapped. A full-width or overlapping first card
                        // starts directly under the header.
                        if (index == 0 && !UPSELL_HOME_ITEMS.contains(card.id) && !shouldOverlapHeader) {
                            HeightSpacer(Spacing.spacing600)
                        }
                        // Card state types not matched here fall through to Unit and draw nothing,
                        // but they still get the trailing spacer below. Only the offline card is
                        // wired to a callback passed into this function; the others take
                        // everything from their own state.
                        when (card) {
                            is OfflineHomeCardUiState -> OfflineHomeCardV2(
                                onClick = onRequestRefreshClick,
                            )
                            is TopActionSectionUiState -> TopActionSection(card)
                            is HappeningNowUiState -> HappeningNowSection(card)
                            is PromoUpsellSectionUiState -> PromoUpsellSection(card)
                            is SpeakingQuizUpsellUiState -> SpeakingQuizUpsell(card)
                            is PaidTrialUpsellV2UiState -> PaidTrialUpsellV2(card)
                            is UpcomingLessonsHomeCardUiState -> ScheduledLessonsHomeCard(card)
                            is SpeakingQuizSectionUiState -> SpeakingQuizSection(card)
                            is TutorSearchCardUiState -> TutorSearch(card)
                            is CourseCardUiState -> CoursesRec(card)
                            is SubscribeUpsellCardUiState -> SubscriptionUpsell(card)
                            is PlanIntroCardUiState -> WaysToLearn(card)
                            is BonusLessonsUpsellUiState -> BonusLessonsUpsell(card)
                            is PastLessonsCardUiState -> LessonHistoryHomeCard(card)
                            is LearningTeamHomeCardUiState -> LearningTeamSection(card)
                            is StudyBuddiesHomeCardUiState -> StudyBuddiesSection(card)
                            is IeltsUpsellSectionUiState -> ComposeComponentLocalSurface(
                                surfaceTag = SurfaceTag.HOME,
                                loggingTag = LoggingTags.IELTS_DASHBOARD_UPSELL_SECTION,
                            ) {
                                // Only the IELTS section is wrapped in a surface scope that
                                // carries the HOME surface tag and its own logging tag.
                                IeltsUpsellSection(card)
                            }
                            is LearningTargetsCardUiState -> LearningTargetsCard(card)
                            else -> Unit
                        }
                        // Every card slot ends with this spacer, including unmatched states, so
                        // the vertical gap between cards is part of each slot rather than of the
                        // list spacing.
                        HeightSpacer(Spacing.spacing800)
                    }
                }
            }

            // The banner shows only when the caller has not hidden it and promoState.show is true.
            // When it is absent, the list's weight gives it the whole height.
            if (!hidePromo && promoState.show) PromoBanner(text = promoState.marketingText, onClick = onPromoClick)
        }
    }
}

/**
 * Preview with overlap on and the promo shown, so header overlap, stacked cards and the bottom
 * banner appear together.
 */
@Preview(showSystemUi = false, showBackground = false)
@Composable
private fun IADashboardContentPreview() {
    // The card list is passed positionally as the second argument. Its first entry, the
    // TopActionSectionUiState, is the card that overlaps the header.
    IADashboardContent(
        homeHeaderUiState = HomeHeaderUiState(
            studentName = "John Doe",
            level = "Level 1",
            onMessagesClick = {},
        ),
        persistentListOf(
            TopActionSectionUiState(
                cardUiStateList = persistentListOf(
                    TopActionCardUiState(
                        title = "Title 1",
                        iconResId = R.drawable.ic_letters,
                        iconBackgroundColor = Colors.pink,
                    ),
                    TopActionCardUiState(
                        title = "Title 1",
                        iconResId = R.drawable.ic_letters,
                        iconBackgroundColor = Colors.pink,
                    ),
                    TopActionCardUiState(
                        title = "Title 1",
                        iconResId = R.drawable.ic_letters,
                        iconBackgroundColor = Colors.pink,
                    ),
                ),
            ),
            PastLessonsCardUiState(
                lessons = persistentListOf(
                    LessonListable.LessonV2(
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
                        participantAvatarUrls = persistentListOf("https://randomuser.me/api/portraits", "https://randomuser.me/api/portraits"),
                    ),
                    LessonListable.LessonV2(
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
                        participantAvatarUrls = persistentListOf("https://randomuser.me/api/portraits", "https://randomuser.me/api/portraits"),
                    ),
                    LessonListable.LessonV2(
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
                        participantAvatarUrls = persistentListOf("https://randomuser.me/api/portraits", "https://randomuser.me/api/portraits"),
                    ),
                ),
            ),
            StudyBuddiesHomeCardUiState(
                contentState = StudyBuddiesCardContentState(
                    numOfPendingRequests = 1,
                    studyBuddyItems = persistentListOf(
                        StudyBuddiesListItemUiState(
                            id = "1",
                            title = "Alicia",
                            avatarUrl = null,
                            subtitle = "Met today",
                            state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
                            buttonText = "Invite",
                        ),
                        StudyBuddiesListItemUiState(
                            id = "2",
                            title = "Alicia",
                            avatarUrl = null,
                            subtitle = "Met today",
                            state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                            buttonText = "Invite",
                        ),
                        StudyBuddiesListItemUiState(
                            id = "2",
                            title = "Alicia",
                            avatarUrl = null,
                            subtitle = "Met today",
                            state = StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT,
                            buttonText = "Invite",
                        ),
                    ),
                    onSeeMoreClick = {},
                ),
            ),
            LearningTeamHomeCardUiState(
                contentState = LearningTeamCardContentState(
                    learningTeamTutors = mockLearningTeamTutors(),
                    savedTutors = mockLearningTeamTutors(),
                    recentlyMetTutors = mockLearningTeamTutors(),
                ),
            ),
        ),
        promoState = PromoState(
            show = true,
            marketingText = "Get 50% off your next lesson",
        ),
        shouldOverlapHeader = true,
    )
}

/**
 * Card ids whose cards render edge to edge: the list skips their horizontal padding and, when one
 * comes first, the top spacer as well.
 */
internal val UPSELL_HOME_ITEMS = setOf(
    HomeCardListItem.BonusLessonsUpsell,
    HomeCardListItem.PaidTrialUpsellV2,
    HomeCardListItem.SubscribeUpsell,
    HomeCardListItem.IeltsUpsell,
    HomeCardListItem.PlanIntro,
    HomeCardListItem.Course,
    HomeCardListItem.PromoUpsell,
)

/**
 * Within the list, the header at 1 sits below the first card at 2. Raising this to 2 or more would
 * hide the part of the first card that overlaps the header.
 */
private const val HEADER_Z_INDEX = 1f
/**
 * Only card index 0 gets this value, which puts it in front of the header it overlaps.
 */
private const val CONTENT_Z_INDEX = 2f
/**
 * This is compared against the sibling Column, whose z-index defaults to 0, so any positive value
 * would lift the bar. 3 also keeps it above the other two constants.
 */
private const val TOP_BAR_Z_INDEX = 3f
/**
 * The value is negative on purpose. It is used as the list spacing to pull items up, and later
 * cards negate it to +32dp to cancel that pull.
 */
internal val OVERLAP_OFFSET = (-32).dp
