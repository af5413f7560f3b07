package com.quavavex.quavavex;

import com.quavavex.classroom.lobby.ClassroomV2LobbyFragment;
import com.quavavex.classroom.lobby.cancelforrefund.CancelForRefundDialogFragment;
import com.quavavex.classroom.postclassroom.LessonEndedFragment;
import com.quavavex.feature.aiassessments.AssessmentsFragment;
import com.quavavex.feature.apprating.GiveFeedbackDialogFragment;
import com.quavavex.feature.camai.InterstitialFragment;
import com.quavavex.feature.devsettings.DevSettingsFragment;
import com.quavavex.feature.devsettings.ExperimentListFragment;
import com.quavavex.feature.devsettings.afterlessondev.AfterLessonDevFragment;
import com.quavavex.feature.devsettings.analyticsinspector.AnalyticsInspectorFragment;
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsFragment;
import com.quavavex.feature.grammar.GrammarPracticeFragment;
import com.quavavex.feature.grammar.GrammarRuleDetailFragment;
import com.quavavex.feature.grammar.GrammarRulesFragment;
import com.quavavex.feature.home.learningtargets.completed.CompletedLearningTargetsFragment;
import com.quavavex.feature.home.onboardingmodal.OnboardingModalDialogFragment;
import com.quavavex.feature.learn.GroupLessonsFragment;
import com.quavavex.feature.learn.LearnFragment;
import com.quavavex.feature.learningteam.LearningTeamFragment;
import com.quavavex.feature.legalconsent.LegalConsentFragment;
import com.quavavex.feature.levelsorting.LevelSortingQuestionsDialogFragment;
import com.quavavex.feature.levelsorting.LevelSummaryDialogFragment;
import com.quavavex.feature.onboarding.EmailSignUpFragment;
import com.quavavex.feature.onboarding.ForgotPasswordFragment;
import com.quavavex.feature.onboarding.LandingPageFragment;
import com.quavavex.feature.personalization.AddEmailFragment;
import com.quavavex.feature.personalization.ChooseTutorFragment;
import com.quavavex.feature.personalization.EnterNameFragment;
import com.quavavex.feature.personalization.GoalsAndTopicsFragment;
import com.quavavex.feature.personalization.GoalsFragment;
import com.quavavex.feature.personalization.IeltsUpsellScreenFragment;
import com.quavavex.feature.personalization.PaidTrialUpsellFragment;
import com.quavavex.feature.placementquizinterstitial.InterstitialOneFragment;
import com.quavavex.feature.placementquizinterstitial.InterstitialTwoFragment;
import com.quavavex.feature.pronunciation.FocusedPracticeFragment;
import com.quavavex.feature.webview.WebViewPaymentFragment_MembersInjector;
import com.quavavex.featuredump.BaseVideoFragment_MembersInjector;
import com.quavavex.featuredump.CalendarSyncPreferenceFragment;
import com.quavavex.featuredump.ChangeAppLanguageFragment;
import com.quavavex.featuredump.EmailDialogFragment;
import com.quavavex.featuredump.EnterReferralFragment;
import com.quavavex.featuredump.LessonCompletionFragment;
import com.quavavex.featuredump.LogoutDialogFragment;
import com.quavavex.featuredump.UpdatePaymentInformationFragment;
import com.quavavex.featuredump.UpdatePaymentInformationFragment_MembersInjector;
import com.quavavex.featuredump.UserSelectionFragment;
import com.quavavex.featuredump.UserSelectionFragment_MembersInjector;
import com.quavavex.featuredump.VideoViewFragment;
import com.quavavex.featuredump.VideoViewFragment_MembersInjector;
import com.quavavex.featuredump.courses.BrowseCurriculumFragment;
import com.quavavex.featuredump.courses.BrowseCurriculumFragment_MembersInjector;
import com.quavavex.featuredump.courses.BrowseLessonSlidesFragment;
import com.quavavex.featuredump.courses.CurriculumDetailsFragment;
import com.quavavex.featuredump.courses.CurriculumDetailsFragment_MembersInjector;
import com.quavavex.featuredump.courses.LessonPlanDetailsFragment;
import com.quavavex.featuredump.courses.LessonPlanDetailsFragment_MembersInjector;
import com.quavavex.featuredump.kids.AddKidProfileFragment;
import com.quavavex.featuredump.kids.AvatarSelectionFragment;
import com.quavavex.featuredump.kids.EnglishLevelFragment;
import com.quavavex.featuredump.onboarding.AllSetFragment;
import com.quavavex.featuredump.onboarding.ComfortLevelFragment;
import com.quavavex.featuredump.onboarding.CurrentFocusFragment;
import com.quavavex.featuredump.onboarding.DesiredNameFragment;
import com.quavavex.groupsonly.GroupsOnlyBlockerDialogFragment;
import com.quavavex.groupsonly.GroupsOnlySubscriptionFragment;
import com.quavavex.legacycommon.BaseFragment;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.legacycommon.BaseListFragment;
import com.quavavex.legacycommon.BaseListFragment_MembersInjector;
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeysImpl;
import com.quavavex.lessonv2.schedule.AgeConfirmationDialogFragment;
import com.quavavex.lessonv2.schedule.AgeIneligibleForGroupsDialogFragment;
import com.quavavex.lessonv2.schedule.ChooseLessonV2Fragment;
import com.quavavex.lessonv2.schedule.ChooseLessonV2Fragment_MembersInjector;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorFragment;
import com.quavavex.lessonv2.schedule.ChooseReservationTutorFragment_MembersInjector;
import com.quavavex.lessonv2.schedule.MakeReservationFragment;
import com.quavavex.lessonv2.schedule.MakeReservationFragment_MembersInjector;
import com.quavavex.lessonv2.schedule.ScheduleLessonV2Fragment;
import com.quavavex.lessonv2.schedule.ScheduleLessonV2Fragment_MembersInjector;
import com.quavavex.mocktest.MockTestRequestDialogFragment;
import com.quavavex.mocktest.mocktestdetail.MockTestDetailDialogFragment;
import com.quavavex.onboardingpaidtrial.ChooseGroupLessonFragment;
import com.quavavex.onboardingpaidtrial.OnboardingPaidTrialFragment;
import com.quavavex.payment.AlipayNativeHandlerImpl;
import com.quavavex.settings.aboutus.AboutUsFragment;
import com.quavavex.settings.discovery.DiscoveryFragment;
import com.quavavex.settings.discovery.ielts.IeltsDraftFragment;
import com.quavavex.settings.discovery.ielts.IeltsPromotionFragment;
import com.quavavex.settings.discovery.ielts.IeltsQuestionFragment;
import com.quavavex.settings.discovery.ielts.IeltsQuestionGroupsFragment;
import com.quavavex.share.ReferralFragment;
import com.quavavex.share.ReferralFragment_MembersInjector;
import com.quavavex.share.SocialShareFragment;
import com.quavavex.share.SocialShareFragment_MembersInjector;
import com.quavavex.subfeature.accountreauth.AccountReauthDialogFragment;
import com.quavavex.subfeature.campaign.CampaignMessageFragment;
import com.quavavex.subfeature.campaign.CampaignMessagesFragment;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryDetailsFragment;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryListFragment;
import com.quavavex.subfeature.lessonslides.LessonSlidesFragment;

/**
 * Dagger Hilt component for the ClassicChinaRelease application; only the fragment-level component
 * is shown here.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It has one inject method per fragment type listed on FragmentC, and
   * reads shared bindings through the parent components held below. It never checks them for null,
   * so both must be set before any inject method runs.
   */
  private static final class FragmentCImpl extends ClassicChinaReleaseApplication_HiltComponents.FragmentC {
    /**
     * Parent component for application-wide bindings such as the screen-view tracker, session
     * manager and URL providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component for activity-wide bindings. The app bar configuration and share click
     * listener are read from here on every injection.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Overrides with empty bodies set nothing on the instance. They exist so that FragmentC is
     * fully implemented and each listed fragment type can still be passed in. Adding a member to
     * one of these fragments means this body must start calling its injector.
     */
    @Override
    public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void injectCalendarSyncPreferenceFragment(
        CalendarSyncPreferenceFragment calendarSyncPreferenceFragment) {
    }

    @Override
    public void injectChangeAppLanguageFragment(
        ChangeAppLanguageFragment changeAppLanguageFragment) {
    }

    @Override
    public void injectEmailDialogFragment(EmailDialogFragment emailDialogFragment) {
    }

    @Override
    public void injectEnterReferralFragment(EnterReferralFragment enterReferralFragment) {
    }

    /**
     * The parameter type is written fully qualified and is not imported, unlike most types here.
     */
    @Override
    public void injectExpandProfileFieldFragment(
        com.quavavex.feature.tutorprofile.expandprofilefield.ExpandProfileFieldFragment expandProfileFieldFragment) {
    }

    @Override
    public void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment) {
    }

    @Override
    public void injectLessonCompletionFragment(LessonCompletionFragment lessonCompletionFragment) {
    }

    @Override
    public void injectAddEmailFragment(AddEmailFragment addEmailFragment) {
    }

    @Override
    public void injectChooseTutorFragment(ChooseTutorFragment chooseTutorFragment) {
    }

    @Override
    public void injectEnterNameFragment(EnterNameFragment enterNameFragment) {
    }

    @Override
    public void injectGoalsAndTopicsFragment(GoalsAndTopicsFragment goalsAndTopicsFragment) {
    }

    @Override
    public void injectGoalsFragment(GoalsFragment goalsFragment) {
    }

    @Override
    public void injectIeltsUpsellScreenFragment(IeltsUpsellScreenFragment ieltsUpsellScreenFragment) {
    }

    @Override
    public void injectPaidTrialUpsellFragment(PaidTrialUpsellFragment paidTrialUpsellFragment) {
    }

    @Override
    public void injectLessonSlidesFragment(LessonSlidesFragment lessonSlidesFragment) {
    }

    @Override
    public void injectBrowseLessonSlidesFragment(
        BrowseLessonSlidesFragment browseLessonSlidesFragment) {
    }

    @Override
    public void injectFocusedPracticeFragment(FocusedPracticeFragment focusedPracticeFragment) {
    }

    @Override
    public void injectGrammarPracticeFragment(GrammarPracticeFragment grammarPracticeFragment) {
    }

    @Override
    public void injectGrammarRuleDetailFragment(
        GrammarRuleDetailFragment grammarRuleDetailFragment) {
    }

    @Override
    public void injectGrammarRulesFragment(GrammarRulesFragment grammarRulesFragment) {
    }

    @Override
    public void injectMockTestDetailDialogFragment(
        MockTestDetailDialogFragment mockTestDetailDialogFragment) {
    }

    @Override
    public void injectMockTestRequestDialogFragment(
        MockTestRequestDialogFragment mockTestRequestDialogFragment) {
    }

    @Override
    public void injectLessonEndedFragment(LessonEndedFragment lessonEndedFragment) {
    }

    @Override
    public void injectClassroomV2LobbyFragment(
        ClassroomV2LobbyFragment classroomV2LobbyFragment) {
    }

    @Override
    public void injectAgeConfirmationDialogFragment(
        AgeConfirmationDialogFragment ageConfirmationDialogFragment) {
    }

    @Override
    public void injectAgeIneligibleForGroupsDialogFragment(
        AgeIneligibleForGroupsDialogFragment ageIneligibleForGroupsDialogFragment) {
    }

    @Override
    public void injectLevelSortingQuestionsDialogFragment(
        LevelSortingQuestionsDialogFragment levelSortingQuestionsDialogFragment) {
    }

    @Override
    public void injectLevelSummaryDialogFragment(
        LevelSummaryDialogFragment levelSummaryDialogFragment) {
    }

    @Override
    public void injectLearnFragment(LearnFragment learnFragment) {
    }

    @Override
    public void injectAssessmentsFragment(AssessmentsFragment assessmentsFragment) {
    }

    @Override
    public void injectLandingPageFragment(LandingPageFragment landingPageFragment) {
    }

    @Override
    public void injectEmailSignUpFragment(EmailSignUpFragment emailSignUpFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectLegalConsentFragment(LegalConsentFragment legalConsentFragment) {
    }

    @Override
    public void injectGroupLessonsFragment(GroupLessonsFragment groupLessonsFragment) {
    }

    @Override
    public void injectGroupsOnlyBlockerDialogFragment(
        GroupsOnlyBlockerDialogFragment groupsOnlyBlockerDialogFragment) {
    }

    @Override
    public void injectFreeFirstLessonsFragment(FreeFirstLessonsFragment freeFirstLessonsFragment) {
    }

    @Override
    public void injectCancelForRefundDialogFragment(
        CancelForRefundDialogFragment cancelForRefundDialogFragment) {
    }

    @Override
    public void injectGiveFeedbackDialogFragment(
        GiveFeedbackDialogFragment giveFeedbackDialogFragment) {
    }

    @Override
    public void injectOnboardingModalDialogFragment(
        OnboardingModalDialogFragment onboardingModalDialogFragment) {
    }

    @Override
    public void injectCompletedLearningTargetsFragment(
        CompletedLearningTargetsFragment completedLearningTargetsFragment) {
    }

    @Override
    public void injectLearningTeamFragment(LearningTeamFragment learningTeamFragment) {
    }

    /**
     * This overload and the next take two different classes that share the simple name
     * MessagesFragment. Both are written fully qualified, because importing either one would make
     * the other name ambiguous. Overload resolution picks the method from the argument's declared
     * type.
     */
    @Override
    public void injectMessagesFragment(
        com.quavavex.feature.messages.MessagesFragment messagesFragment) {
    }

    @Override
    public void injectMessagesFragment(
        com.quavavex.feature.conversations.MessagesFragment messagesFragment) {
    }

    @Override
    public void injectLessonV2HistoryDetailsFragment(
        LessonV2HistoryDetailsFragment lessonV2HistoryDetailsFragment) {
    }

    @Override
    public void injectLessonV2HistoryListFragment(
        LessonV2HistoryListFragment lessonV2HistoryListFragment) {
    }

    @Override
    public void injectOnboardingPaidTrialFragment(
        OnboardingPaidTrialFragment onboardingPaidTrialFragment) {
    }

    @Override
    public void injectChooseGroupLessonFragment(ChooseGroupLessonFragment chooseGroupLessonFragment) {
    }

    @Override
    public void injectAccountReauthDialogFragment(
        AccountReauthDialogFragment accountReauthDialogFragment) {
    }

    @Override
    public void injectCampaignMessageFragment(CampaignMessageFragment campaignMessageFragment) {
    }

    @Override
    public void injectAfterLessonDevFragment(AfterLessonDevFragment afterLessonDevFragment) {
    }

    @Override
    public void injectAnalyticsInspectorFragment(
        AnalyticsInspectorFragment analyticsInspectorFragment) {
    }

    @Override
    public void injectDevSettingsFragment(DevSettingsFragment devSettingsFragment) {
    }

    @Override
    public void injectExperimentListFragment(ExperimentListFragment experimentListFragment) {
    }

    @Override
    public void injectIeltsPromotionFragment(IeltsPromotionFragment ieltsPromotionFragment) {
    }

    @Override
    public void injectIeltsQuestionGroupsFragment(
        IeltsQuestionGroupsFragment ieltsQuestionGroupsFragment) {
    }

    @Override
    public void injectIeltsDraftFragment(IeltsDraftFragment ieltsDraftFragment) {
    }

    @Override
    public void injectIeltsQuestionFragment(IeltsQuestionFragment ieltsQuestionFragment) {
    }

    @Override
    public void injectDiscoveryFragment(DiscoveryFragment discoveryFragment) {
    }

    @Override
    public void injectInterstitialFragment(InterstitialFragment interstitialFragment) {
    }

    @Override
    public void injectInterstitialOneFragment(InterstitialOneFragment interstitialOneFragment) {
    }

    @Override
    public void injectInterstitialTwoFragment(InterstitialTwoFragment interstitialTwoFragment) {
    }

    /**
     * Members are set in class-hierarchy order: the BaseFragment tracker first, then this class's
     * own members. The instance is returned so the caller can chain on the same object.
     */
    private UpdatePaymentInformationFragment injectUpdatePaymentInformationFragment2(
        UpdatePaymentInformationFragment instance) {
      // The tracker is fetched from the singleton provider on each injection, not cached in this
      // component.
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      // A new LocaleProviderImpl is built for every injection, so no two fragment instances share
      // one.
      UpdatePaymentInformationFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      // The app bar configuration comes from the activity component, so fragments injected under
      // the same activity read it from the same source.
      UpdatePaymentInformationFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      return instance;
    }

    private UserSelectionFragment injectUserSelectionFragment2(UserSelectionFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      UserSelectionFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      return instance;
    }

    /**
     * This type gets no screen-view tracker here. Its inherited member is set through
     * BaseVideoFragment's injector before its own app bar member.
     */
    private VideoViewFragment injectVideoViewFragment2(VideoViewFragment instance) {
      BaseVideoFragment_MembersInjector.injectAppInfoProvider(instance, singletonCImpl.quavavexAppInfoProvider());
      VideoViewFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      return instance;
    }

    /**
     * Both members come from this class's own injector. No BaseFragment tracker is set here.
     */
    private BrowseCurriculumFragment injectBrowseCurriculumFragment2(
        BrowseCurriculumFragment instance) {
      BrowseCurriculumFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      BrowseCurriculumFragment_MembersInjector.injectUserSessionManager(instance, singletonCImpl.bindUserSessionManagerProvider.get());
      return instance;
    }

    private CurriculumDetailsFragment injectCurriculumDetailsFragment2(
        CurriculumDetailsFragment instance) {
      CurriculumDetailsFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      CurriculumDetailsFragment_MembersInjector.injectServerEnvironment(instance, singletonCImpl.provideServerEnvironmentProvider.get());
      return instance;
    }

    private LessonPlanDetailsFragment injectLessonPlanDetailsFragment2(
        LessonPlanDetailsFragment instance) {
      LessonPlanDetailsFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      LessonPlanDetailsFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      return instance;
    }

    /**
     * The methods from here to injectDesiredNameFragment2 set only the inherited screen-view
     * tracker. Each one fetches a fresh value from the singleton provider.
     */
    private AddKidProfileFragment injectAddKidProfileFragment2(AddKidProfileFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    private AvatarSelectionFragment injectAvatarSelectionFragment2(AvatarSelectionFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    private EnglishLevelFragment injectEnglishLevelFragment2(EnglishLevelFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    private AllSetFragment injectAllSetFragment2(AllSetFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    private ComfortLevelFragment injectComfortLevelFragment2(ComfortLevelFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    private CurrentFocusFragment injectCurrentFocusFragment2(CurrentFocusFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    private DesiredNameFragment injectDesiredNameFragment2(DesiredNameFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    /**
     * Order is tracker first, then the image URL provider, then the app bar configuration. The
     * last two come from different parent components.
     */
    private ChooseReservationTutorFragment injectChooseReservationTutorFragment2(
        ChooseReservationTutorFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      ChooseReservationTutorFragment_MembersInjector.injectImageUrlProvider(instance, singletonCImpl.imageUrlProvider());
      ChooseReservationTutorFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      return instance;
    }

    /**
     * Every member is set through WebViewPaymentFragment_MembersInjector. This compiles only
     * because the instance is assignable to the type that injector accepts. The Alipay handler and
     * locale provider are new objects per call, while the environment and web view URL provider
     * come from the singleton component.
     */
    private GroupsOnlySubscriptionFragment injectGroupsOnlySubscriptionFragment2(
        GroupsOnlySubscriptionFragment instance) {
      WebViewPaymentFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      WebViewPaymentFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      WebViewPaymentFragment_MembersInjector.injectAlipayNativeHandler(instance, new AlipayNativeHandlerImpl());
      WebViewPaymentFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl());
      WebViewPaymentFragment_MembersInjector.injectWebViewUrlProvider(instance, singletonCImpl.webViewUrlProviderImpl());
      return instance;
    }

    /**
     * Only the result keys are set. A new ScheduleLessonV2ResultKeysImpl is built per call, so
     * this fragment, MakeReservationFragment and ScheduleLessonV2Fragment never share one
     * instance.
     */
    private ChooseLessonV2Fragment injectChooseLessonV2Fragment2(ChooseLessonV2Fragment instance) {
      ChooseLessonV2Fragment_MembersInjector.injectScheduleLessonV2ResultKeys(instance, new ScheduleLessonV2ResultKeysImpl());
      return instance;
    }

    /**
     * Tracker first, then the app bar configuration, then a fresh result-keys object.
     */
    private MakeReservationFragment injectMakeReservationFragment2(
        MakeReservationFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      MakeReservationFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      MakeReservationFragment_MembersInjector.injectScheduleLessonV2ResultKeys(instance, new ScheduleLessonV2ResultKeysImpl());
      return instance;
    }

    /**
     * As with ChooseLessonV2Fragment, a new result-keys object is the only member set.
     */
    private ScheduleLessonV2Fragment injectScheduleLessonV2Fragment2(
        ScheduleLessonV2Fragment instance) {
      ScheduleLessonV2Fragment_MembersInjector.injectScheduleLessonV2ResultKeys(instance, new ScheduleLessonV2ResultKeysImpl());
      return instance;
    }

    /**
     * Both members come from the activity component. A fragment moved to another activity receives
     * that activity's app bar configuration and share click listener.
     */
    private ReferralFragment injectReferralFragment2(ReferralFragment instance) {
      ReferralFragment_MembersInjector.injectAppBarConfig(instance, activityCImpl.appBarConfiguration());
      ReferralFragment_MembersInjector.injectShareClickListener(instance, activityCImpl.quavavexShareClickListener());
      return instance;
    }

    /**
     * The Weibo provider is obtained from a method on this component itself, not from either
     * parent. The app info provider comes from the singleton component.
     */
    private SocialShareFragment injectSocialShareFragment2(SocialShareFragment instance) {
      SocialShareFragment_MembersInjector.injectAppInfoProvider(instance, singletonCImpl.quavavexAppInfoProvider());
      SocialShareFragment_MembersInjector.injectWeiboProvider(instance, weiboProviderImpl());
      return instance;
    }

    private CampaignMessagesFragment injectCampaignMessagesFragment2(
        CampaignMessagesFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    /**
     * Used for instances whose members are only those of BaseFragment itself.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }

    /**
     * BaseListFragment has its own injector for the same tracker binding, so a list fragment never
     * goes through BaseFragment_MembersInjector here.
     */
    private BaseListFragment injectBaseListFragment2(BaseListFragment instance) {
      BaseListFragment_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      return instance;
    }
  }
}
