/*
 * Registers the use case behind each home-screen card in one Dagger multibound map and binds one
 * observer interface to its implementation. Each @IntoMap method adds one entry: the
 * HomeCardListItemKey annotation gives the key, which is a HomeCardListItem subtype's class, and
 * the parameter gives the value, exposed as HomeCardUseCase<HomeCardUiState>. Code that injects
 * that map can then pick the use case for a card by its subtype. The methods have no bodies;
 * Dagger reads the annotations at compile time and wires each entry to the given implementation's
 * own binding.
 */
package com.quavavex.feature.home.di

import com.quavavex.feature.home.GetUpcomingLessonsHomeCardUiStateUseCase
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.NuxOnboardingStateObserver
import com.quavavex.feature.home.NuxOnboardingStateObserverImpl
import com.quavavex.feature.home.bonuslessons.BonusLessonsUpsellUseCase
import com.quavavex.feature.home.bullet.BulletHomeCardUiStateUseCase
import com.quavavex.feature.home.course.CourseCardUiStateUseCase
import com.quavavex.feature.home.dailyactivity.GetDailyActivityCardUiStateUseCase
import com.quavavex.feature.home.freefirstlessons.GetFreeFirstLessonsHomeCardUiStateUseCase
import com.quavavex.feature.home.groupupsell.GetGroupUpsellCardUiStateUseCase
import com.quavavex.feature.home.happeningnow.HappeningNowUiStateUseCase
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationSectionUseCase
import com.quavavex.feature.home.ieltsupsell.IeltsUpsellSectionUiStateUseCase
import com.quavavex.feature.home.learningtargets.LearningTargetsCardUseCase
import com.quavavex.feature.home.learningteam.LearningTeamHomeCardUiStateUseCase
import com.quavavex.feature.home.lessonplan.LessonPlanCardUiStateUseCase
import com.quavavex.feature.home.levelsorting.GetLevelSortingCardUiStateUseCase
import com.quavavex.feature.home.offline.GetOfflineHomeCardUiStateUseCase
import com.quavavex.feature.home.onboarding.GetKidOnboardingCardUiStateUseCase
import com.quavavex.feature.home.onboarding.GetOnboardingCardUiStateUseCase
import com.quavavex.feature.home.paidtrialupsell.GetPaidTrialCardUiStateUseCase
import com.quavavex.feature.home.paidtrialupsell.PaidTrialUpsellV2UiStateUseCase
import com.quavavex.feature.home.pastlessons.GetPastLessonsCardUiStateUseCase
import com.quavavex.feature.home.planintro.PlanIntroCardUiStateUseCase
import com.quavavex.feature.home.promo.PromoUpsellSectionUiStateUseCase
import com.quavavex.feature.home.quiz.PlacementQuizHomeCardUiStateUseCase
import com.quavavex.feature.home.quiz.SpeakingQuizUpsellUiStateUseCase
import com.quavavex.feature.home.quiz.level.SpeakingQuizSectionUiStateUseCase
import com.quavavex.feature.home.referafriend.GetReferAFriendCardUiStateUseCase
import com.quavavex.feature.home.studybuddies.GetStudyBuddiesHomeCardUiStateUseCase
import com.quavavex.feature.home.subscribe.SubscribeUpsellCardUiStateUseCase
import com.quavavex.feature.home.topaction.GetTopActionSectionUiStateUseCase
import com.quavavex.feature.home.tutorrecommendation.TutorRecommendationHomeCardUiStateUseCase
import com.quavavex.feature.home.tutorrecommendation.TutorSearchHomeCardUiStateUseCase
import com.quavavex.feature.home.upsellmanager.UpsellManagerUseCase
import com.quavavex.feature.home.welcome.GetKidWelcomeCardUiStateUseCase
import com.quavavex.feature.home.welcome.GetWelcomeCardUiStateUseCase

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HomeCardModule {

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.LevelSorting::class)
    internal abstract fun bindLevelSortingCardUseCaseIntoMap(
        useCase: GetLevelSortingCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.PastLessons::class)
    internal abstract fun bindPastLessonsCardUseCaseIntoMap(
        useCase: GetPastLessonsCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.DailyActivity::class)
    internal abstract fun bindGetDailyActivityCardUiStateUseCaseIntoMap(
        useCase: GetDailyActivityCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * The binding adds no scope of its own, so the map value keeps whatever scope
     * CourseCardUiStateUseCase declares; an unscoped use case yields a fresh instance for each
     * provision.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.Course::class)
    internal abstract fun bindCourseHomeCardUiStateUseCaseIntoMap(
        useCase: CourseCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.PlacementQuiz::class)
    internal abstract fun bindPlacementQuizHomeCardUiStateUseCaseIntoMap(
        useCase: PlacementQuizHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.FreeFirstLessons::class)
    internal abstract fun bindGetFreeFirstLessonsHomeCardUiStateUseCaseIntoMap(
        useCase: GetFreeFirstLessonsHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * To add a card, give it a HomeCardListItem subtype and a use case, then add one method shaped
     * like this one with the new key. The method name is free, since Dagger uses only the
     * annotations and the types.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.UpcomingLessons::class)
    internal abstract fun bindUpcomingLessonsCardUseCaseIntoMap(
        useCase: GetUpcomingLessonsHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * The key, not the method name, decides the map slot, so this entry is stored under PlanIntro
     * with PlanIntroCardUiStateUseCase as its value.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.PlanIntro::class)
    internal abstract fun bindScheduledCardUiStateUseCaseIntoMap(
        useCase: PlanIntroCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * SpeakingLevel maps to SpeakingQuizSectionUiStateUseCase. The SpeakingQuizUpsell key below
     * maps to a different use case, so the two speaking-quiz cards resolve on their own.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.SpeakingLevel::class)
    internal abstract fun bindSpeakingQuizLevelUiStateUseCaseIntoMap(
        useCase: SpeakingQuizSectionUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * Welcome and Onboarding have kid-specific counterparts, KidWelcome and KidOnboarding,
     * registered further down under their own keys. All four entries sit in the map together, and
     * choosing between them happens wherever the map is read.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.Welcome::class)
    internal abstract fun bindWelcomeCardUseCaseIntoMap(
        useCase: GetWelcomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.Onboarding::class)
    internal abstract fun bindOnboardingCardUseCaseIntoMap(
        useCase: GetOnboardingCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.ReferAFriend::class)
    internal abstract fun bindReferAFriendCardUseCaseIntoMap(
        useCase: GetReferAFriendCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.GroupsUpsell::class)
    internal abstract fun bindGroupUpsellCardUseCaseIntoMap(
        useCase: GetGroupUpsellCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.Bullet::class)
    internal abstract fun bindBulletHomeCardUiStateUseCaseIntoMap(
        useCase: BulletHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.TutorSearchCard::class)
    internal abstract fun bindTutorSearchCardUseCaseIntoMap(
        useCase: TutorSearchHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * This entry lands under SpeakingQuizUpsell with SpeakingQuizUpsellUiStateUseCase as its
     * value, whatever the method name says.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.SpeakingQuizUpsell::class)
    internal abstract fun bindSpeakingQuizSectionUiStateUseCaseIntoMap(
        useCase: SpeakingQuizUpsellUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.LessonPlan::class)
    internal abstract fun bindLessonPlanUiStateUseCaseIntoMap(
        useCase: LessonPlanCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * PaidTrialUpsell and PaidTrialUpsellV2 are separate keys with separate use cases. Both are
     * always present in the map, and nothing in this module picks one over the other.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.PaidTrialUpsell::class)
    internal abstract fun bindPaidTrialUpsellHomeCardUiStateUseCaseIntoMap(
        useCase: GetPaidTrialCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.PaidTrialUpsellV2::class)
    internal abstract fun bindPaidTrialUpsellV2UiStateUseCaseIntoMap(
        useCase: PaidTrialUpsellV2UiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.IeltsUpsell::class)
    internal abstract fun bindIeltsUpsellSectionUiStateUseCaseIntoMap(
        useCase: IeltsUpsellSectionUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.HappeningNow::class)
    internal abstract fun bindHappeningNowUiStateUseCaseIntoMap(
        useCase: HappeningNowUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * The entry is stored under SubscribeUpsell, and SubscribeUpsellCardUiStateUseCase is its
     * value.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.SubscribeUpsell::class)
    internal abstract fun bindSubscribeHomCardUiStateUseCaseIntoMap(
        useCase: SubscribeUpsellCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.PromoUpsell::class)
    internal abstract fun bindPromoUpsellSectionUiStateUseCaseIntoMap(
        useCase: PromoUpsellSectionUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.TutorRecommendation::class)
    internal abstract fun bindTutorRecommendationCardUseCaseIntoMap(
        useCase: TutorRecommendationHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * Offline is registered like any other card, so it sits in the same map as the online cards
     * rather than behind a separate binding.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.Offline::class)
    internal abstract fun bindOfflineCardUseCaseIntoMap(
        useCase: GetOfflineHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * IeltsPlanUtilization and the earlier IeltsUpsell key are distinct slots, each with its own
     * use case.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.IeltsPlanUtilization::class)
    internal abstract fun bindIeltsPlanUtilizationSectionUseCaseIntoMap(
        useCase: IeltsPlanUtilizationSectionUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.TopActionSection::class)
    internal abstract fun bindTopActionSectionUseCaseIntoMap(
        useCase: GetTopActionSectionUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.KidOnboarding::class)
    internal abstract fun bindKidOnboardingCardUseCaseIntoMap(
        useCase: GetKidOnboardingCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.KidWelcome::class)
    internal abstract fun bindKidWelcomeCardUseCaseIntoMap(
        useCase: GetKidWelcomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * The value is UpsellManagerUseCase. It is typed as HomeCardUseCase<HomeCardUiState> like
     * every other entry, so the map's readers can treat it the same way as a single card.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.UpsellManager::class)
    internal abstract fun bindUpsellManagerUseCaseIntoMap(
        useCase: UpsellManagerUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.BonusLessonsUpsell::class)
    internal abstract fun bindBonusLessonsUpsellUseCaseIntoMap(
        useCase: BonusLessonsUpsellUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    /**
     * StudyBuddies, LearningTeam and LearningTargets below each take a separate key. Dropping any
     * of these three methods removes only that card's entry and leaves the rest of the map
     * unchanged.
     */
    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.StudyBuddies::class)
    internal abstract fun bindStudyBuddiesCardUseCaseIntoMap(
        useCase: GetStudyBuddiesHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.LearningTeam::class)
    internal abstract fun bindLearningTeamCardUseCaseIntoMap(
        useCase: LearningTeamHomeCardUiStateUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    @IntoMap
    @HomeCardListItemKey(HomeCardListItem.LearningTargets::class)
    internal abstract fun bindLearningTargetsCardUseCaseIntoMap(
        useCase: LearningTargetsCardUseCase,
    ): HomeCardUseCase<HomeCardUiState>

    @Binds
    internal abstract fun bindNuxOnboardingStateObserver(
        impl: NuxOnboardingStateObserverImpl,
    ): NuxOnboardingStateObserver
}
