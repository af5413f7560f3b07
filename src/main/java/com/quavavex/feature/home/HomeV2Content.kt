/*
 * Draws the home screen as a column padded below the status bar, holding a scrolling list of cards
 * and, under it, an optional promo banner. Each entry of uiState.homeCardUiStateList becomes one
 * list item, and its runtime type picks the composable that draws it. Most cards take their click
 * handlers from their own state. Only the offline card uses the refresh callback passed in here.
 * The banner is drawn after the list, so it sits below the scroll area rather than scrolling with
 * the cards.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.domain.promo.PromoState
import com.quavavex.feature.home.bullet.BulletHomeCard
import com.quavavex.feature.home.bullet.BulletHomeCardUiState
import com.quavavex.feature.home.course.CourseCardUiState
import com.quavavex.feature.home.course.CoursesRec
import com.quavavex.feature.home.dailyactivity.DailyActivityCard
import com.quavavex.feature.home.dailyactivity.DailyActivityCardUiState
import com.quavavex.feature.home.freefirstlessons.FreeFirstLessonsHomeCard
import com.quavavex.feature.home.freefirstlessons.FreeFirstLessonsHomeCardUiState
import com.quavavex.feature.home.groupupsell.GroupUpsellCard
import com.quavavex.feature.home.groupupsell.GroupUpsellCardUiState
import com.quavavex.feature.home.learningteam.LearningTeamHomeCard
import com.quavavex.feature.home.learningteam.LearningTeamHomeCardUiState
import com.quavavex.feature.home.lessonplan.LessonPlanCard
import com.quavavex.feature.home.lessonplan.LessonPlanHomeCardUiState
import com.quavavex.feature.home.levelsorting.LevelSortingCardUiState
import com.quavavex.feature.home.levelsorting.LevelSortingHomeCard
import com.quavavex.feature.home.offline.OfflineHomeCard
import com.quavavex.feature.home.offline.OfflineHomeCardUiState
import com.quavavex.feature.home.onboarding.OnboardingCard
import com.quavavex.feature.home.onboarding.OnboardingCardUiState
import com.quavavex.feature.home.paidtrialupsell.PaidTrialCardUiState
import com.quavavex.feature.home.paidtrialupsell.PaidTrialHomeCard
import com.quavavex.feature.home.pastlessons.PastLessonsCard
import com.quavavex.feature.home.pastlessons.PastLessonsCardUiState
import com.quavavex.feature.home.planintro.PlanIntroCardUiState
import com.quavavex.feature.home.planintro.PlanIntroHomeCard
import com.quavavex.feature.home.quiz.PlacementQuizHomeCard
import com.quavavex.feature.home.quiz.PlacementQuizHomeCardUiState
import com.quavavex.feature.home.referafriend.ReferAFriendCard
import com.quavavex.feature.home.referafriend.ReferAFriendCardUiState
import com.quavavex.feature.home.studybuddies.StudyBuddiesHomeCard
import com.quavavex.feature.home.studybuddies.StudyBuddiesHomeCardUiState
import com.quavavex.feature.home.subscribe.SubscribeUpsellCardUiState
import com.quavavex.feature.home.subscribe.SubscribeUpsellHomeCard
import com.quavavex.feature.home.tutorrecommendation.TutorRecommendationCardUiState
import com.quavavex.feature.home.tutorrecommendation.TutorRecommendationHomeCard
import com.quavavex.feature.home.tutorrecommendation.TutorSearchCardUiState
import com.quavavex.feature.home.tutorrecommendation.TutorSearchHomeCard
import com.quavavex.feature.home.welcome.WelcomeCard
import com.quavavex.feature.home.welcome.WelcomeCardUiState
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.promo.PromoBanner

/**
 * Both callbacks default to no-ops, so a caller that leaves them out gets an offline card and a
 * banner that do nothing when tapped.
 */
@Composable
fun HomeV2Content(
    uiState: HomeV2UiState,
    promoState: PromoState,
    modifier: Modifier = Modifier,
    onRequestRefreshClick: () -> Unit = {},
    onPromoClick: () -> Unit = {},
) {
    // The list below takes weight(1f) in this column, so it fills whatever height the banner
    // leaves. When no banner is drawn, the list takes the full height.
    Column(
        modifier =
            modifier
                .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list-building lambda is kept across recompositions until uiState or
        // onRequestRefreshClick compares unequal. A caller that passes a fresh refresh lambda on
        // every recomposition therefore rebuilds it each time. onPromoClick is not a key because
        // this lambda never reads it.
        val homeCardsContent: LazyListScope.() -> Unit = remember(uiState, onRequestRefreshClick) {
            {
                // LazyColumn keys must be unique, so the list may hold at most one card whose id
                // has a given class simple name. Stable keys also let item state follow a card
                // when the list is reordered.
                items(
                    items = uiState.homeCardUiStateList,
                    // One card per card type, keyed by the type of its id
                    key = { status -> status.id.javaClass.simpleName },
                ) { homeCard ->
                    when (homeCard) {
                        is PastLessonsCardUiState -> {
                            // An empty lessons list still leaves a keyed item in the list, but
                            // that item draws no content.
                            if (homeCard.lessons.isNotEmpty()) {
                                PastLessonsCard(
                                    lessons = homeCard.lessons,
                                    onButtonClick = homeCard.onSeeAllHistoryClick,
                                    onLessonClick = homeCard.onLessonHistoryClick,
                                )
                            }
                        }

                        is GroupUpsellCardUiState -> {
                            // Only the title and a single click handler from the state reach this
                            // card.
                            GroupUpsellCard(
                                text = homeCard.title,
                                onButtonClick = homeCard.onGroupUpsellClick,
                            )
                        }

                        is UpcomingLessonsHomeCardUiState -> {
                            // One state can yield up to two cards stacked in this inner column,
                            // with invites above scheduled lessons. For example, 2 pending and 0
                            // scheduled lessons give only the invites card, and both empty gives
                            // an empty column.
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                if (homeCard.pendingLessons.isNotEmpty()) {
                                    // The same state object goes to both cards, and the cardType
                                    // argument decides which of its lists each card shows.
                                    UpcomingLessonsHomeCard(
                                        cardState = homeCard,
                                        cardType = UpcomingLessonsHomeCardType.LESSON_INVITES,
                                    )
                                }

                                if (homeCard.scheduledLessons.isNotEmpty()) {
                                    UpcomingLessonsHomeCard(
                                        cardState = homeCard,
                                        cardType = UpcomingLessonsHomeCardType.SCHEDULED_LESSONS,
                                    )
                                }
                            }
                        }

                        is DailyActivityCardUiState -> {
                            // From here on, most branches pass the whole state and let the card
                            // read its own fields and handlers.
                            DailyActivityCard(state = homeCard)
                        }

                        is ReferAFriendCardUiState -> {
                            // The state's onClick becomes the card's button handler.
                            ReferAFriendCard(
                                text = homeCard.title,
                                onButtonClick = homeCard.onClick,
                            )
                        }

                        is TutorRecommendationCardUiState -> {
                            // Each entry of tutorPagerUiStates feeds the card's tutor list, and
                            // the two handlers cover exploring all tutors and opening one profile.
                            TutorRecommendationHomeCard(
                                onExploreTutorsClick = homeCard.onExploreAllTutorsClick,
                                tutors = homeCard.tutorPagerUiStates,
                                onTutorProfileClick = homeCard.onTutorProfileClick,
                            )
                        }

                        is WelcomeCardUiState -> {
                            WelcomeCard(state = homeCard)
                        }

                        is OnboardingCardUiState -> {
                            OnboardingCard(uiState = homeCard)
                        }

                        is LevelSortingCardUiState -> {
                            LevelSortingHomeCard(state = homeCard)
                        }

                        is OfflineHomeCardUiState -> {
                            // This branch reads nothing from its state and wires the card to the
                            // screen-level refresh callback. That is why the callback is a
                            // remember key above.
                            OfflineHomeCard(onClick = onRequestRefreshClick)
                        }

                        is StudyBuddiesHomeCardUiState -> {
                            StudyBuddiesHomeCard(uiState = homeCard)
                        }

                        is FreeFirstLessonsHomeCardUiState -> {
                            // The state goes in through a parameter named listState rather than
                            // uiState or state.
                            FreeFirstLessonsHomeCard(listState = homeCard)
                        }

                        is BulletHomeCardUiState -> {
                            BulletHomeCard(uiState = homeCard)
                        }

                        is LearningTeamHomeCardUiState -> {
                            LearningTeamHomeCard(uiState = homeCard)
                        }

                        is PlacementQuizHomeCardUiState -> {
                            PlacementQuizHomeCard(uiState = homeCard)
                        }

                        is CourseCardUiState -> {
                            // Course states are drawn by CoursesRec, whose name does not follow
                            // the HomeCard pattern used elsewhere.
                            CoursesRec(uiState = homeCard)
                        }

                        is SubscribeUpsellCardUiState -> {
                            SubscribeUpsellHomeCard(uiState = homeCard)
                        }

                        is PlanIntroCardUiState -> {
                            PlanIntroHomeCard(uiState = homeCard)
                        }

                        is PaidTrialCardUiState -> {
                            PaidTrialHomeCard(uiState = homeCard)
                        }

                        is TutorSearchCardUiState -> {
                            TutorSearchHomeCard(uiState = homeCard)
                        }

                        is LessonPlanHomeCardUiState -> {
                            // A state of any type not matched above falls to the empty else
                            // branch. It keeps its keyed slot but draws nothing.
                            LessonPlanCard(state = homeCard)
                        }

                        else -> {}
                    }
                }
            }
        }

        // contentPadding of spacing400 surrounds the whole list. spacing600 separates adjacent
        // cards, the same gap used inside the upcoming-lessons column.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
            contentPadding = PaddingValues(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            content = homeCardsContent,
        )

        // The banner needs both conditions. When isLoading is false and show is true it is drawn,
        // but while loading it stays hidden even if show is true.
        if (!uiState.isLoading) {
            if (promoState.show) {
                // The banner shows promoState.marketingText and calls onPromoClick when tapped.
                // Because it sits outside the scrolling list, it stays fixed below the cards.
                PromoBanner(
                    text = promoState.marketingText,
                    onClick = onPromoClick,
                )
            }
        }
    }
}
