/*
 * Names every card the home screen can show, one singleton object per card, so each card's class
 * serves as a unique map key. A list of these items sets which card use cases the view model runs
 * and in what order. An item with no use case registered for its class is dropped without error.
 * Its state's id is compared with these objects, for example to check which card comes first.
 */
package com.quavavex.feature.home

/**
 * The cards of the home screen. A card's state names its card through [HomeCardUiState.id], and the
 * use case that builds it is looked up by the card's class.
 */
sealed interface HomeCardListItem {
    /**
     * Each entry is a data object, so it has exactly one instance and its toString is its plain
     * name; the view model's lookup by it::class.java resolves to that object's own class.
     */
    data object Offline : HomeCardListItem
    data object Welcome : HomeCardListItem
    data object KidWelcome : HomeCardListItem
    data object Onboarding : HomeCardListItem
    data object KidOnboarding : HomeCardListItem
    data object UpcomingLessons : HomeCardListItem
    data object PastLessons : HomeCardListItem
    data object LearningTeam : HomeCardListItem
    data object StudyBuddies : HomeCardListItem
    data object LevelSorting : HomeCardListItem
    data object DailyActivity : HomeCardListItem
    data object CamAi : HomeCardListItem
    data object Course : HomeCardListItem
    data object PlanIntro : HomeCardListItem
    data object LessonPlan : HomeCardListItem
    data object Bullet : HomeCardListItem
    data object TutorSearchCard : HomeCardListItem
    data object TutorRecommendation : HomeCardListItem
    data object FreeFirstLessons : HomeCardListItem
    data object ReferAFriend : HomeCardListItem
    data object GroupsUpsell : HomeCardListItem
    data object ScheduleALesson : HomeCardListItem
    data object PlacementQuiz : HomeCardListItem
    data object SpeakingLevel : HomeCardListItem
    data object SpeakingQuizUpsell : HomeCardListItem
    data object PaidTrialUpsell : HomeCardListItem
    data object PaidTrialUpsellV2 : HomeCardListItem
    data object SubscribeUpsell : HomeCardListItem
    data object BonusLessonsUpsell : HomeCardListItem
    data object PromoUpsell : HomeCardListItem
    data object IeltsUpsell : HomeCardListItem
    data object IeltsPlanUtilization : HomeCardListItem
    data object UpsellManager : HomeCardListItem
    /**
     * When this card is the first one left after hidden cards are removed, the view model sets
     * shouldOverlapHeader; at any other position it has no such effect.
     */
    data object TopActionSection : HomeCardListItem
    data object HappeningNow : HomeCardListItem
    data object LearningTargets : HomeCardListItem
}
