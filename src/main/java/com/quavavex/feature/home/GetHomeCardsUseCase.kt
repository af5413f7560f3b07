/*
 * Turns the signed-in user's state into an ordered list of home screen cards and keeps that list
 * updated as a flow. Three sources feed one mapping step: the non-null display user, the
 * AI-features flag, and the placement quiz result. Each emission runs through a fixed chain of
 * checks. The first match picks one of the private list builders. Every builder puts Offline
 * first. The chosen list is frozen as an immutable list, and repeats of the same list are dropped
 * before they reach collectors.
 */
package com.quavavex.feature.home

import com.quavavex.domain.placementquiz.PlacementQuizDataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.legacycommon.model.isGroupsUser
import com.quavavex.legacycommon.model.isNewSubscriber
import com.quavavex.service.aiuserassessment.AiUserAssessment
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class GetHomeCardsUseCase @Inject constructor(
  private val userSessionManager: UserSessionManager,
  private val iaEnabledUseCase: IAEnabledUseCase,
  private val placementQuizDataLoader: PlacementQuizDataLoader,
  environment: Environment,
) {
  /**
   * Worked out once, when the use case is built. Every later emission reuses this value.
   */
  private val isKid = environment.platform == Platform.Kids

  operator fun invoke(): Flow<ImmutableList<HomeCardListItem>> {
    // combine emits nothing until all three sources have emitted at least once. After that it
    // re-runs the mapping whenever any one of them emits, using the latest value of each. Null
    // display users are filtered out, so the lambda always gets a User.
    return combine(
      userSessionManager.displayUserFlow.filterNotNull(),
      iaEnabledUseCase.isEnabled().distinctUntilChanged(),
      placementQuizDataLoader.load(Unit, false),
    ) { user, isIaEnabled, quiz ->
      if (isIaEnabled) {
        getIAHomeCardsList(user, quiz).toImmutableList()
      } else if (isKid && user.hasActivePlan()) {
        subscribedKidsHomeCardsList().toImmutableList()
      } else if (isKid) {
        unsubscribedKidsHomeCardsList().toImmutableList()
      } else if (user.isGroupsUser()) {
        groupsOnlyHomeCardsList().toImmutableList()
      } else if (user.hasActiveIeltsPlan()) {
        ieltsHomeCardsList().toImmutableList()
      } else if (user.isNewSubscriber()) {
        newSubscriberHomeCardsList().toImmutableList()
      } else if (user.hasActivePlan()) {
        privatePlanHomeCardsList().toImmutableList()
      } else {
        unsubscribedHomeCardsList().toImmutableList()
      }
    }.distinctUntilChanged()
  }

  private fun groupsOnlyHomeCardsList(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.Welcome)
    add(HomeCardListItem.LevelSorting)
    // This list is reached only after both Kids branches have failed, so isKid is false here and
    // DailyActivity is always added.
    if (!isKid) add(HomeCardListItem.DailyActivity)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.PastLessons)
    add(HomeCardListItem.LearningTeam)
  }

  private fun newSubscriberHomeCardsList(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.Welcome)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.TutorSearchCard)
    add(HomeCardListItem.Course)
    add(HomeCardListItem.PlanIntro)
  }

  private fun privatePlanHomeCardsList(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.Welcome)
    add(HomeCardListItem.LearningTeam)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.FreeFirstLessons)
    add(HomeCardListItem.TutorRecommendation)
    add(HomeCardListItem.PastLessons)
  }

  private fun ieltsHomeCardsList(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.Welcome)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.PastLessons)
  }

  private fun unsubscribedHomeCardsList(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.Welcome)
    add(HomeCardListItem.Bullet)
    add(HomeCardListItem.PaidTrialUpsellV2)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.TutorSearchCard)
    add(HomeCardListItem.Course)
    add(HomeCardListItem.SubscribeUpsell)
  }

  private fun unsubscribedKidsHomeCardsList(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.KidWelcome)
    add(HomeCardListItem.KidOnboarding)
    add(HomeCardListItem.UpcomingLessons)
  }

  private fun subscribedKidsHomeCardsList(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.KidWelcome)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.LessonPlan)
    add(HomeCardListItem.PastLessons)
  }

  /**
   * Uses the same order as the non-AI chain (groups, IELTS, new subscriber, active plan, then
   * everyone else) but has no platform checks. Only the last branch receives the quiz.
   */
  private fun getIAHomeCardsList(displayUser: User, quiz: AiUserAssessment?): List<HomeCardListItem> {
    return when {
      displayUser.isGroupsUser() -> getIAHomeCardsListForGroupsUser()
      displayUser.hasActiveIeltsPlan() -> getIAHomeCardsListForIeltsSubscriber()
      displayUser.isNewSubscriber() -> getIAHomeCardsListForNewSubscriber()
      displayUser.hasActivePlan() -> getIAHomeCardsListForClassicSubscriber()
      else -> getIAHomeCardsListForNonSubscribedUser(quiz)
    }
  }

  private fun getIAHomeCardsListForNewSubscriber(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.HappeningNow)
    add(HomeCardListItem.TopActionSection)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.LearningTargets)
    add(HomeCardListItem.BonusLessonsUpsell)
    add(HomeCardListItem.IeltsUpsell)
    add(HomeCardListItem.TutorSearchCard)
    add(HomeCardListItem.Course)
    add(HomeCardListItem.PastLessons)
    add(HomeCardListItem.LearningTeam)
    add(HomeCardListItem.StudyBuddies)
    add(HomeCardListItem.PlanIntro)
  }

  /**
   * The quiz is null when the loader has not produced an assessment. The card list is the same
   * either way.
   */
  private fun getIAHomeCardsListForNonSubscribedUser(quiz: AiUserAssessment?): List<HomeCardListItem> = buildList {
    // The grading state is read but does not change the card list.
    when (quiz?.isGraded) {
      null -> {}
      else -> {}
    }

    add(HomeCardListItem.Offline)
    add(HomeCardListItem.HappeningNow)
    // UpsellManager takes the place that Bullet holds in the non-AI unsubscribed list.
    add(HomeCardListItem.UpsellManager)
    add(HomeCardListItem.PaidTrialUpsellV2)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.TutorSearchCard)
    add(HomeCardListItem.Course)
    add(HomeCardListItem.SubscribeUpsell)
  }

  private fun getIAHomeCardsListForGroupsUser(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.HappeningNow)
    add(HomeCardListItem.TopActionSection)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.PastLessons)
    add(HomeCardListItem.IeltsUpsell)
    add(HomeCardListItem.LearningTeam)
    add(HomeCardListItem.StudyBuddies)
  }

  private fun getIAHomeCardsListForClassicSubscriber(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.HappeningNow)
    add(HomeCardListItem.TopActionSection)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.LearningTargets)
    add(HomeCardListItem.PastLessons)
    add(HomeCardListItem.IeltsUpsell)
    add(HomeCardListItem.LearningTeam)
    add(HomeCardListItem.StudyBuddies)
  }

  /**
   * This is the only list with IeltsPlanUtilization, and it sits above the top action section.
   */
  private fun getIAHomeCardsListForIeltsSubscriber(): List<HomeCardListItem> = buildList {
    add(HomeCardListItem.Offline)
    add(HomeCardListItem.HappeningNow)
    add(HomeCardListItem.IeltsPlanUtilization)
    add(HomeCardListItem.TopActionSection)
    add(HomeCardListItem.UpcomingLessons)
    add(HomeCardListItem.PastLessons)
  }
}
