/*
 * Puts forty-six navigator implementations into one multibound Set<MainFlowNavigator> through
 * @Binds @IntoSet, in SingletonComponent, so the set can be injected from any component, including
 * the activity that hands itself to each member. Each method only maps a concrete navigator to
 * MainFlowNavigator, and Dagger builds the class. So every navigator listed must implement
 * MainFlowNavigator and be constructible by Dagger, or the graph does not compile. The order of
 * the methods has no meaning for which navigators end up in the set.
 */
package com.quavavex.navigationimpl.di

import com.quavavex.navigationimpl.navigators.AddKidNavigator
import com.quavavex.navigationimpl.navigators.AfterChatFlowNavigator
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator
import com.quavavex.navigationimpl.navigators.AiAssessmentsNavigator
import com.quavavex.navigationimpl.navigators.AppRatingNavigator
import com.quavavex.navigationimpl.navigators.CamAiChatNavigator
import com.quavavex.navigationimpl.navigators.CheckoutNavigator
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator
import com.quavavex.navigationimpl.navigators.CoursesNavigator
import com.quavavex.navigationimpl.navigators.DeleteAccountNavigator
import com.quavavex.navigationimpl.navigators.DevSettingsNavigator
import com.quavavex.navigationimpl.navigators.DiscoveryNavigator
import com.quavavex.navigationimpl.navigators.FreeFirstLessonsNavigator
import com.quavavex.navigationimpl.navigators.GrammarPracticeNavigator
import com.quavavex.navigationimpl.navigators.HomeTabNavigator
import com.quavavex.navigationimpl.navigators.InterstitialNavigator
import com.quavavex.navigationimpl.navigators.LearnNavigator
import com.quavavex.navigationimpl.navigators.LearningTeamNavigator
import com.quavavex.navigationimpl.navigators.LevelSortingNavigator
import com.quavavex.navigationimpl.navigators.MainFlowNavigator
import com.quavavex.navigationimpl.navigators.MockTestRequestNavigator
import com.quavavex.navigationimpl.navigators.OnboardingNavigator
import com.quavavex.navigationimpl.navigators.OnboardingPaidTrialNavigator
import com.quavavex.navigationimpl.navigators.PersonalizationNavigator
import com.quavavex.navigationimpl.navigators.PhoneVerificationNavigator
import com.quavavex.navigationimpl.navigators.PlacementQuizInterstitialNavigator
import com.quavavex.navigationimpl.navigators.PlacementQuizNavigator
import com.quavavex.navigationimpl.navigators.ProgressTabNavigator
import com.quavavex.navigationimpl.navigators.PronunciationPracticeNavigator
import com.quavavex.navigationimpl.navigators.QuizCompletionNavigator
import com.quavavex.navigationimpl.navigators.ReferralNavigator
import com.quavavex.navigationimpl.navigators.ReservationNavigator
import com.quavavex.navigationimpl.navigators.RootNavigator
import com.quavavex.navigationimpl.navigators.ScheduleLessonV2Navigator
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator
import com.quavavex.navigationimpl.navigators.SettingsTabNavigator
import com.quavavex.navigationimpl.navigators.StudentSetupNavigator
import com.quavavex.navigationimpl.navigators.StudyBuddiesNavigator
import com.quavavex.navigationimpl.navigators.SubscriptionMenuNavigator
import com.quavavex.navigationimpl.navigators.TimeBasedSchedulingNavigator
import com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator
import com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator
import com.quavavex.navigationimpl.navigators.TutorProfileNavigator
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator
import com.quavavex.navigationimpl.navigators.TutorsTabNavigator
import com.quavavex.navigationimpl.navigators.VocabularyPracticeNavigator
import com.quavavex.navigationimpl.navigators.WebViewNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Puts every navigator into the set that the main activity hands itself to while it is alive
 * (QuavavexNavigatorBinder). A navigator left out of this set never gets an activity, so all its
 * calls do nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NavigatorModule {
    @Binds
    @IntoSet
    abstract fun bindAfterChatFlowNavigator(navigator: AfterChatFlowNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindCoursesNavigator(navigator: CoursesNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindDeleteAccountNavigator(navigator: DeleteAccountNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindHomeTabNavigator(navigator: HomeTabNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindOnboardingNavigator(navigator: OnboardingNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindReservationNavigator(navigator: ReservationNavigator): MainFlowNavigator

    /**
     * Since this module sits in SingletonComponent, a navigator bound here can depend only on
     * singleton-level bindings, not on activity-level ones such as the deep link managers of
     * DeepLinkModule.
     */
    @Binds
    @IntoSet
    abstract fun bindRootNavigator(navigator: RootNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindSettingsTabNavigator(navigator: SettingsTabNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindStudentSetupNavigator(navigator: StudentSetupNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindSubscriptionMenuNavigator(navigator: SubscriptionMenuNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindTutorProfileNavigator(navigator: TutorProfileNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindTutorsTabNavigator(navigator: TutorsTabNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindAddKidNavigator(navigator: AddKidNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindReferralNavigator(navigator: ReferralNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindClassroomV2Navigator(navigator: ClassroomV2Navigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindDiscoveryNavigator(navigator: DiscoveryNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindScheduleLessonV2Navigator(navigator: ScheduleLessonV2Navigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindCamAiChatNavigator(navigator: CamAiChatNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindAppRatingNavigator(navigator: AppRatingNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindLevelSortingNavigator(navigator: LevelSortingNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindDevSettingsNavigator(navigator: DevSettingsNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindOnboardingPaidTrialNavigator(navigator: OnboardingPaidTrialNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindCheckoutNavigator(navigator: CheckoutNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindStudyBuddiesNavigator(navigator: StudyBuddiesNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindFreeFirstLessonsNavigator(navigator: FreeFirstLessonsNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindProgressTabNavigator(navigator: ProgressTabNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindAiAssessmentsNavigator(navigator: AiAssessmentsNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindAiAssessmentQuestionsNavigator(navigator: AiAssessmentQuestionsNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindPersonalizationNavigator(navigator: PersonalizationNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindTutorRatingNavigator(navigator: TutorRatingNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindSearchFilterNavigator(navigator: SearchFilterNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindLearningTeamNavigator(navigator: LearningTeamNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindPlacementQuizNavigator(navigator: PlacementQuizNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindPlacementQuizInterstitialNavigator(navigator: PlacementQuizInterstitialNavigator): MainFlowNavigator

    /**
     * WebViewNavigator is the one navigator that RouterModule also injects by its concrete type:
     * MessagesRouter opens links through it directly instead of through WebViewCoordinator. That
     * link callback therefore acts only while this navigator has been given the activity through
     * the set.
     */
    @Binds
    @IntoSet
    abstract fun bindWebViewNavigator(navigator: WebViewNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindVocabularyPracticeNavigator(navigator: VocabularyPracticeNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindInterstitialNavigator(navigator: InterstitialNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindQuizCompletionNavigator(navigator: QuizCompletionNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindTutorProfileCambioNavigator(navigator: TutorProfileCambioNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindGrammarPracticeNavigator(navigator: GrammarPracticeNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindLearnNavigator(navigator: LearnNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindPhoneVerificationNavigator(navigator: PhoneVerificationNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindPronunciationPracticeNavigator(navigator: PronunciationPracticeNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindMockTestRequestNavigator(navigator: MockTestRequestNavigator): MainFlowNavigator

    @Binds
    @IntoSet
    abstract fun bindTimeBasedSchedulingNavigator(navigator: TimeBasedSchedulingNavigator): MainFlowNavigator

    /**
     * Adding a navigator takes one more method of this shape, in any position. Leaving one out
     * causes no compile error; the navigator just never joins the set.
     */
    @Binds
    @IntoSet
    abstract fun bindTutorDiscoveryNavigator(navigator: TutorDiscoveryNavigator): MainFlowNavigator
}
