package com.quavavex.quavavex;

import com.quavavex.analytics.QuavavexAnalyticsSetup;
import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.analytics.china.QuavavexAnalyticsSetupChinaImpl;
import com.quavavex.analytics.china.ScreenViewTrackerChinaImpl;
import com.quavavex.common.pip.PipStateManager;
import com.quavavex.data.experiment.ExperimentRemoteDataSource;
import com.quavavex.data.experiment.ExperimentRemoteDataSourceImpl;
import com.quavavex.data.experiment.ExperimentRepository;
import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSource;
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource;
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSourceImpl;
import com.quavavex.domain.subscription.CheckoutInterceptor;
import com.quavavex.message.count.MessageCountObserver;
import com.quavavex.navigationimpl.navigators.AddKidNavigator;
import com.quavavex.navigationimpl.navigators.AfterChatFlowNavigator;
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator;
import com.quavavex.navigationimpl.navigators.AiAssessmentsNavigator;
import com.quavavex.navigationimpl.navigators.AppRatingNavigator;
import com.quavavex.navigationimpl.navigators.CamAiChatNavigator;
import com.quavavex.navigationimpl.navigators.CheckoutNavigator;
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator;
import com.quavavex.navigationimpl.navigators.CoursesNavigator;
import com.quavavex.navigationimpl.navigators.DeleteAccountNavigator;
import com.quavavex.navigationimpl.navigators.DevSettingsNavigator;
import com.quavavex.navigationimpl.navigators.DiscoveryNavigator;
import com.quavavex.navigationimpl.navigators.FreeFirstLessonsNavigator;
import com.quavavex.navigationimpl.navigators.HomeTabNavigator;
import com.quavavex.navigationimpl.navigators.LearnNavigator;
import com.quavavex.navigationimpl.navigators.LearningTeamNavigator;
import com.quavavex.navigationimpl.navigators.LevelSortingNavigator;
import com.quavavex.navigationimpl.navigators.OnboardingNavigator;
import com.quavavex.navigationimpl.navigators.OnboardingPaidTrialNavigator;
import com.quavavex.navigationimpl.navigators.PersonalizationNavigator;
import com.quavavex.navigationimpl.navigators.PlacementQuizNavigator;
import com.quavavex.navigationimpl.navigators.ProgressTabNavigator;
import com.quavavex.navigationimpl.navigators.ReferralNavigator;
import com.quavavex.navigationimpl.navigators.ReservationNavigator;
import com.quavavex.navigationimpl.navigators.RootNavigator;
import com.quavavex.navigationimpl.navigators.ScheduleLessonV2Navigator;
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator;
import com.quavavex.navigationimpl.navigators.SettingsTabNavigator;
import com.quavavex.navigationimpl.navigators.StudentSetupNavigator;
import com.quavavex.navigationimpl.navigators.StudyBuddiesNavigator;
import com.quavavex.navigationimpl.navigators.SubscriptionMenuNavigator;
import com.quavavex.navigationimpl.navigators.TutorProfileNavigator;
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator;
import com.quavavex.navigationimpl.navigators.TutorsTabNavigator;
import com.quavavex.notification.china.NotificationReceiver;
import com.quavavex.notification.china.NotificationReceiverChinaImpl;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.provider.featureflag.FeatureFlagManagerImpl;
import com.quavavex.review.api.AppReviewManager;
import com.quavavex.review.chinainapp.ChinaAppReviewManager;
import com.quavavex.service.puffinconfig.PuffinConfigService;
import com.quavavex.service.puffinconversation.PuffinConversationService;
import com.quavavex.service.puffinconversation.PuffinConversationServiceImpl;
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserver;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the application-wide provider fields for the ClassicChinaRelease build. Objects behind
 * them are built lazily on the first get(), not when the fields are assigned.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Each provider field is assigned in one of initialize5 to initialize8. A field read before its
   * initializeN method has run is still null, so every one of these methods must finish before the
   * first get() on any provider.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * Interface-typed fields such as this one are paired with the Impl-typed field that follows.
     * Both refer to the same SwitchingProvider, but only the interface-typed field wraps it in
     * DoubleCheck.
     */
    Provider<PuffinConversationService> bindPuffinConversationService$puffin_conversationProvider;

    Provider<PuffinConversationServiceImpl> puffinConversationServiceImplProvider;

    Provider<PuffinConversationRemoteDataSource> bindPuffinConversationRemoteDataSource$puffin_conversationProvider;

    Provider<PuffinConversationRemoteDataSourceImpl> puffinConversationRemoteDataSourceImplProvider;

    Provider<NotificationReceiver> bindNotificationReceiver$notification_chinaProvider;

    Provider<NotificationReceiverChinaImpl> notificationReceiverChinaImplProvider;

    Provider<ExperimentRemoteDataSource> bindExperimentRemoteDataSource$experimentProvider;

    Provider<ExperimentRemoteDataSourceImpl> experimentRemoteDataSourceImplProvider;

    Provider<ExperimentRepository> provideExperimentRepository$experimentProvider;

    Provider<ScreenViewTracker> bindQuavavexTracker$analytics_chinaProvider;

    Provider<ScreenViewTrackerChinaImpl> screenViewTrackerChinaImplProvider;

    Provider<PipStateManager> pipStateManagerProvider;

    Provider<AfterChatFlowNavigator> afterChatFlowNavigatorProvider;

    Provider<CoursesNavigator> coursesNavigatorProvider;

    Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

    Provider<HomeTabNavigator> homeTabNavigatorProvider;

    Provider<OnboardingNavigator> onboardingNavigatorProvider;

    Provider<ReservationNavigator> reservationNavigatorProvider;

    Provider<FeatureFlagManager> bindFeatureFlagManager$feature_flag_managerProvider;

    Provider<FeatureFlagManagerImpl> featureFlagManagerImplProvider;

    Provider<CheckoutInterceptor> checkoutInterceptorProvider;

    Provider<RootNavigator> rootNavigatorProvider;

    Provider<SettingsTabNavigator> settingsTabNavigatorProvider;

    Provider<StudentSetupNavigator> studentSetupNavigatorProvider;

    Provider<SubscriptionMenuNavigator> subscriptionMenuNavigatorProvider;

    Provider<TutorProfileNavigator> tutorProfileNavigatorProvider;

    Provider<TutorsTabNavigator> tutorsTabNavigatorProvider;

    Provider<AddKidNavigator> addKidNavigatorProvider;

    Provider<ReferralNavigator> referralNavigatorProvider;

    Provider<ClassroomV2Navigator> classroomV2NavigatorProvider;

    Provider<DiscoveryNavigator> discoveryNavigatorProvider;

    Provider<ScheduleLessonV2Navigator> scheduleLessonV2NavigatorProvider;

    Provider<CamAiChatNavigator> camAiChatNavigatorProvider;

    Provider<AppRatingNavigator> appRatingNavigatorProvider;

    Provider<AppReviewManager> bindAppReviewManager$china_in_app_reviewProvider;

    Provider<ChinaAppReviewManager> chinaAppReviewManagerProvider;

    Provider<LevelSortingNavigator> levelSortingNavigatorProvider;

    Provider<DevSettingsNavigator> devSettingsNavigatorProvider;

    Provider<OnboardingPaidTrialNavigator> onboardingPaidTrialNavigatorProvider;

    Provider<CheckoutNavigator> checkoutNavigatorProvider;

    Provider<StudyBuddiesNavigator> studyBuddiesNavigatorProvider;

    Provider<FreeFirstLessonsNavigator> freeFirstLessonsNavigatorProvider;

    Provider<ProgressTabNavigator> progressTabNavigatorProvider;

    Provider<AiAssessmentsNavigator> aiAssessmentsNavigatorProvider;

    Provider<AiAssessmentQuestionsNavigator> aiAssessmentQuestionsNavigatorProvider;

    Provider<PersonalizationNavigator> personalizationNavigatorProvider;

    Provider<TutorRatingNavigator> tutorRatingNavigatorProvider;

    Provider<SearchFilterNavigator> searchFilterNavigatorProvider;

    Provider<LearningTeamNavigator> learningTeamNavigatorProvider;

    Provider<PlacementQuizNavigator> placementQuizNavigatorProvider;

    Provider<LearnNavigator> learnNavigatorProvider;

    Provider<QuavavexAnalyticsSetup> bindTalkingTracker$analytics_chinaProvider;

    Provider<QuavavexAnalyticsSetupChinaImpl> quavavexAnalyticsSetupChinaImplProvider;

    Provider<MessageCountObserver> bindPuffinMessage$message_countProvider;

    Provider<DiscoveryBadgeCountObserver> bindDiscoveryBadgeCountObserver$discoveryProvider;

    Provider<PuffinConfigService> bindPuffinConfigService$puffin_configProvider;

    Provider<PuffinConfigRemoteDataSource> bindPuffinConfigRemoteDataSource$puffin_configProvider;

    /**
     * Kept as a field so every SwitchingProvider below receives the same component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Assigns a slice of the provider fields. The integer given to each SwitchingProvider is its
     * only distinguishing argument, and each number is used once across these methods, so reusing
     * a number would make two fields yield the same binding.
     */
    private void initialize5(final ApplicationContextModule applicationContextModuleParam) {
      // The raw (Provider) cast is needed because Java generics are invariant: a
      // Provider<PuffinConversationServiceImpl> is not assignable to
      // Provider<PuffinConversationService>. The cast is unchecked, so the type behind number 64
      // must really implement the interface, or the failure only shows at the call site as a
      // ClassCastException. Only gets through the DoubleCheck-wrapped field return a cached
      // instance; the Impl field keeps the bare SwitchingProvider.
      bindPuffinConversationService$puffin_conversationProvider = DoubleCheck.provider((Provider) (puffinConversationServiceImplProvider = new SwitchingProvider(singletonCImpl,
          64)));
      bindPuffinConversationRemoteDataSource$puffin_conversationProvider = DoubleCheck.provider((Provider) (puffinConversationRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl,
          63)));
      bindNotificationReceiver$notification_chinaProvider = DoubleCheck.provider((Provider) (notificationReceiverChinaImplProvider = new SwitchingProvider(singletonCImpl,
          60)));
      bindExperimentRemoteDataSource$experimentProvider = DoubleCheck.provider((Provider) (experimentRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl,
          67)));
      // No Impl field is kept here, so the DoubleCheck wrapper is the only reference to this
      // SwitchingProvider.
      provideExperimentRepository$experimentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          66));
      bindQuavavexTracker$analytics_chinaProvider = DoubleCheck.provider((Provider) (screenViewTrackerChinaImplProvider = new SwitchingProvider(singletonCImpl,
          68)));
      // DoubleCheck.provider caches the first instance and uses double-checked locking, so
      // concurrent first calls on different threads still see a single object.
      pipStateManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      afterChatFlowNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      coursesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      deleteAccountNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      homeTabNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      onboardingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      reservationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      bindFeatureFlagManager$feature_flag_managerProvider = DoubleCheck.provider((Provider) (featureFlagManagerImplProvider = new SwitchingProvider(singletonCImpl,
          78)));
      checkoutInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      // Numbers need not ascend: 76 is wrapped after 78 and 77. Wrapping calls no get(), so the
      // order of assignment within these methods creates nothing. It only has to be complete
      // before the first get().
      rootNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      settingsTabNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      studentSetupNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      subscriptionMenuNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
    }

    /**
     * Continues the assignments from initialize5. The split into several methods keeps each one
     * small; the fields it sets are independent of the call order between the initializeN methods,
     * as long as all of them run before the first get().
     */
    private void initialize6(final ApplicationContextModule applicationContextModuleParam) {
      tutorProfileNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      tutorsTabNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      addKidNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      referralNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      classroomV2NavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      discoveryNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      scheduleLessonV2NavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      camAiChatNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      // Same raw-cast pairing as above: number 91 must yield a ChinaAppReviewManager that
      // implements AppReviewManager.
      bindAppReviewManager$china_in_app_reviewProvider = DoubleCheck.provider((Provider) (chinaAppReviewManagerProvider = new SwitchingProvider(singletonCImpl,
          91)));
      // Assigned after number 91 even though its number is lower; see the note on ordering in
      // initialize5.
      appRatingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      levelSortingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      devSettingsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      onboardingPaidTrialNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      checkoutNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      studyBuddiesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
      freeFirstLessonsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      progressTabNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      aiAssessmentsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
      aiAssessmentQuestionsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
      personalizationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
      tutorRatingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 102));
      searchFilterNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
      learningTeamNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 104));
      placementQuizNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 105));
    }

    /**
     * As in the other initializeN methods, numbers 119 to 125 are wrapped out of order, with 121
     * last. This is allowed because nothing is built until a get() call.
     */
    private void initialize7(final ApplicationContextModule applicationContextModuleParam) {
      placementQuizInterstitialNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 106));
      webViewNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 107));
      vocabularyPracticeNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 108));
      interstitialNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 109));
      quizCompletionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 110));
      tutorProfileCambioNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 111));
      grammarPracticeNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
      learnNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 113));
      phoneVerificationNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 114));
      pronunciationPracticeNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
      mockTestRequestNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 116));
      timeBasedSchedulingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 117));
      tutorDiscoveryNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 118));
      bindTalkingTracker$analytics_chinaProvider = DoubleCheck.provider((Provider) (quavavexAnalyticsSetupChinaImplProvider = new SwitchingProvider(singletonCImpl,
          119)));
      provideSignupCompleteNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 120));
      bindPuffinMessage$message_countProvider = DoubleCheck.provider((Provider) (messageCountObserverImplProvider = new SwitchingProvider(singletonCImpl,
          122)));
      bindDiscoveryBadgeCountObserver$discoveryProvider = DoubleCheck.provider((Provider) (discoveryBadgeCountObserverImplProvider = new SwitchingProvider(singletonCImpl,
          123)));
      bindPuffinConfigService$puffin_configProvider = DoubleCheck.provider((Provider) (puffinConfigServiceImplProvider = new SwitchingProvider(singletonCImpl,
          125)));
      bindPuffinConfigRemoteDataSource$puffin_configProvider = DoubleCheck.provider((Provider) (puffinConfigRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl,
          124)));
      unreadMessagesManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 121));
    }

    /**
     * Last slice of assignments shown here. Several pairs place a higher-numbered API provider
     * before a lower-numbered service or repository provider, for example 129 before 128 and 127.
     */
    private void initialize8(final ApplicationContextModule applicationContextModuleParam) {
      clientAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 126));
      provideGoogleTranslationApi$google_translationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          129));
      bindGoogleTranslationApiService$google_translationProvider = DoubleCheck.provider((Provider) (googleTranslationApiServiceImplProvider = new SwitchingProvider(singletonCImpl,
          128)));
      googleTranslationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 127));
      provideFavoriteTutorApi$tutorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 131));
      bindFavoriteTutorApiService$tutorProvider = DoubleCheck.provider((Provider) (favoriteTutorApiServiceImplProvider = new SwitchingProvider(singletonCImpl,
          130)));
      bindRemoteDataSource$lesson_v2Provider = DoubleCheck.provider((Provider) (lessonV2RemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl,
          133)));
      provideLessonsV2Repository$lesson_v2Provider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          132));
      bindRemoteDataSource$lesson_participantProvider = DoubleCheck.provider((Provider) (lessonParticipantRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl,
          135)));
      provideLessonsV2Repository$lesson_participantProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          134));
      provideRecentlyMetStudentApi$recently_met_studentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          138));
      bindRemoteDataSource$recently_met_studentProvider = DoubleCheck.provider((Provider) (recentlyMetStudentRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl,
          137)));
      provideRecentlyMetStudentRepository$recently_met_studentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          136));
      // SingleCheck caches the first result but takes no lock. Two threads calling get() at once
      // for the first time may each build an instance; after one result is stored, later calls
      // return the stored one. Code that needs exactly one instance should go through a
      // DoubleCheck-wrapped field instead.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
      experimentLocalOverridesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 140));
      // The name factoryProvider2 sits beside factoryProvider only to keep the names distinct. It
      // is scoped with DoubleCheck, unlike number 141, which uses SingleCheck.
      factoryProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
      provideStudentOnboardingApi$student_onboardingProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          144));
      bindStudentOnboardingApiService$student_onboardingProvider = DoubleCheck.provider((Provider) (studentOnboardingApiServiceImplProvider = new SwitchingProvider(singletonCImpl,
          143)));
      // Not wrapped in DoubleCheck or SingleCheck, so each get() goes straight to the
      // SwitchingProvider with no caching in this field.
      studentOnboardingRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 142);
    }
  }
}
