package com.quavavex.quavavex;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.activityfeedback.ActivityFeedbackRemoteDataSourceImpl;
import com.quavavex.data.algolia.AlgoliaSearchRemoteDataSourceImpl;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.logevent.LogEventRemoteDataSourceImpl;
import com.quavavex.data.logevent.LogEventRepository;
import com.quavavex.data.progress.AchievementsRemoteDataSourceImpl;
import com.quavavex.data.sharing.SharingRemoteDataSourceImpl;
import com.quavavex.data.sharing.SharingRepository;
import com.quavavex.data.sharing.di.SharingDataModule_Companion_ProvideSharingRepository$sharingFactory;
import com.quavavex.data.student.StudentRepository;
import com.quavavex.data.studentledger.StudentLedgerEntryRemoteDataSourceImpl;
import com.quavavex.data.studenttestimonial.StudentTestimonialRemoteDataSourceImpl;
import com.quavavex.data.tutorcertificate.TutorCertificateRemoteDataSourceImpl;
import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRemoteDataSourceImpl;
import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.feature.onboarding.AuthTrackerImpl;
import com.quavavex.feature.progress.ProgressRouter;
import com.quavavex.feature.promo.PromoRouter;
import com.quavavex.feature.pronunciation.PronunciationRouter;
import com.quavavex.feature.resetpassword.ResetPasswordRouter;
import com.quavavex.feature.studybuddies.StudyBuddiesRouter;
import com.quavavex.feature.timeBasedScheduling.TimeBasedSchedulingRouter;
import com.quavavex.feature.tutordiscovery.navigation.TutorDiscoveryRouter;
import com.quavavex.feature.tutorprofile.TutorProfileCambioRouter;
import com.quavavex.feature.vocab.VocabRouter;
import com.quavavex.featuredump.navigation.routers.ReservationRouter;
import com.quavavex.featuredump.navigation.routers.StudentSetupRouter;
import com.quavavex.featuredump.navigation.routers.SubscriptionMenuRouter;
import com.quavavex.featuredump.navigation.routers.TutorProfileRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lessonv2.schedule.navigation.ScheduleLessonV2Router;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.logevent.china.EventTrackerChinaImpl;
import com.quavavex.logevent.china.LogEventDataBuilderImpl;
import com.quavavex.navigationimpl.coordinators.ReferralCoordinator;
import com.quavavex.navigationimpl.coordinators.SearchFilterCoordinator;
import com.quavavex.navigationimpl.coordinators.StudentSetupCoordinator;
import com.quavavex.navigationimpl.coordinators.SubscriptionMenuCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorDiscoveryCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCambioCoordinator;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideReferralCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideStudentSetupCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideSubscriptionMenuCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideTutorDiscoveryCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideTutorProfileCambioCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvidesSearchFilterCoordinatorFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePromoRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePronunciationRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideReferralRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideRefundFlowRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideReservationRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideResetPasswordRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideScheduleLessonV2RouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideSearchFilterRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideStudentSetupRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideStudyBuddiesRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideSubscriptionMenuRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideTutorDiscoveryRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideTutorProfileCambioRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideTutorProfileRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideVocabRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidesProgressRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidesTimeBasedSchedulingRouter$navigation_implFactory;
import com.quavavex.navigationimpl.navigators.ReferralNavigator;
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator;
import com.quavavex.navigationimpl.navigators.StudentSetupNavigator;
import com.quavavex.navigationimpl.navigators.SubscriptionMenuNavigator;
import com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator;
import com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator;
import com.quavavex.service.activityfeedback.ActivityFeedbackApi;
import com.quavavex.service.activityfeedback.ActivityFeedbackApiServiceImpl;
import com.quavavex.service.activityfeedback.di.ActivityFeedbackModule_Companion_ProvideActivityFeedbackApi$activity_feedbackFactory;
import com.quavavex.service.algolia.AlgoliaApiService;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.logevent.LogEventApi;
import com.quavavex.service.logevent.LogEventApiServiceImpl;
import com.quavavex.service.logevent.di.LogEventServiceModule_Companion_ProvideLogEventApi$log_eventFactory;
import com.quavavex.service.progress.ProgressServiceImpl;
import com.quavavex.service.sharing.SharingApi;
import com.quavavex.service.sharing.SharingApiServiceImpl;
import com.quavavex.service.sharing.di.SharingServiceModule_Companion_ProvideSharingApi$sharingFactory;
import com.quavavex.service.studentledger.StudentLedgerEntryApiService;
import com.quavavex.service.studenttestimonial.StudentTestimonialService;
import com.quavavex.service.tutorcertificate.TutorCertificateApiService;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiService;
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStatApi;
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStatApiServiceImpl;
import com.quavavex.service.tutorfeedbackstat.di.TutorFeedbackStatServiceModule_Companion_ProvideTutorFeedbackStatApi$tutor_feedback_statFactory;
import com.quavavex.share.ReferralRouter;
import com.quavavex.share.china.ShareItemsProviderChinaImpl;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.subfeature.refundflow.RefundFlowRouter;
import com.quavavex.subfeature.searchfilter.SearchFilterRouter;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.utils.SaveImageImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

  /**
   * Holds the application-wide Hilt singleton graph. Any method here that calls a constructor with
   * new returns a fresh object on every call. So two callers of sharingRepository() get distinct
   * repositories, APIs and services. Whether an object is shared depends only on the Provider
   * fields and the scoping set where they are assigned.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * Every Provider field must be assigned before any method below runs. A field that is still
     * null throws NullPointerException at its get() call. get() is called again on each method
     * call and the result is not cached here, so the provider's own scoping decides whether
     * repeated calls see one instance.
     */
    Provider<ApiRequestBuilder> apiRequestBuilderProvider;

    Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;

    Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;

    Provider<AlgoliaApiService> bindAlgoliaApiService$algoliaProvider;

    Provider<StudentLedgerEntryApiService> bindStudentLedgerEntryApiService$student_ledgerProvider;

    Provider<StudentTestimonialService> bindStudentTestimonialApiService$student_testimonialProvider;

    Provider<TutorCertificateApiService> bindTutorCertificateApiService$tutor_certificateProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;

    Provider<TutorFeedbackOptionsApiService> bindTutorFeedbackOptionsApiService$tutor_feedback_optionsProvider;

    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;

    Provider<LoggingManager> provideLoggingManager$legacy_commonProvider;

    Provider<WXApiProvider> bindWXProvider$wechatProvider;

    /**
     * There are two separate authenticated Retrofit providers. Sharing and log-event APIs are
     * built on this one, and activity-feedback and tutor-feedback-stat APIs on
     * provideAuthedRetrofit$networkProvider. Moving an API to the other field changes which
     * Retrofit instance, with its configuration, sends its requests.
     */
    Provider<Retrofit> provideAuthedRetrofit$network_chinaProvider;

    Provider<ReferralNavigator> referralNavigatorProvider;

    Provider<SearchFilterNavigator> searchFilterNavigatorProvider;

    Provider<StudentSetupNavigator> studentSetupNavigatorProvider;

    Provider<SubscriptionMenuNavigator> subscriptionMenuNavigatorProvider;

    Provider<TutorDiscoveryNavigator> tutorDiscoveryNavigatorProvider;

    Provider<TutorProfileCambioNavigator> tutorProfileCambioNavigatorProvider;

    /**
     * Counterpart of provideAuthedRetrofit$network_chinaProvider. In this class only
     * activityFeedbackApi() and tutorFeedbackStatApi() use it.
     */
    Provider<Retrofit> provideAuthedRetrofit$networkProvider;

    Provider<UserSessionManager> bindUserSessionManagerProvider;

    /**
     * Set once and never reassigned. saveImageImpl() reads the application Context through it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Wraps a progressApi() result. Both this method and achievementsRemoteDataSourceImpl() return
     * a new instance per call.
     */
    ProgressServiceImpl progressServiceImpl() {
      return new ProgressServiceImpl(progressApi());
    }

    AchievementsRemoteDataSourceImpl achievementsRemoteDataSourceImpl() {
      return new AchievementsRemoteDataSourceImpl(progressServiceImpl(),
          bindErrorResponseHandler$coreProvider.get());
    }

    ProgressRouter progressRouter() {
      return RouterModule_ProvidesProgressRouter$navigation_implFactory.providesProgressRouter$navigation_impl(progressTabCoordinator(),
          settingsTabCoordinator());
    }

    PromoRouter promoRouter() {
      return RouterModule_ProvidePromoRouterFactory.providePromoRouter(rootCoordinator());
    }

    PronunciationRouter pronunciationRouter() {
      return RouterModule_ProvidePronunciationRouter$navigation_implFactory.providePronunciationRouter$navigation_impl(pronunciationPracticeCoordinator());
    }

    TutorFeedbackOptionsRemoteDataSourceImpl tutorFeedbackOptionsRemoteDataSourceImpl() {
      // Among the remote data sources here, this is the only one that also receives the
      // ApiRequestBuilder.
      return new TutorFeedbackOptionsRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(),
          bindTutorFeedbackOptionsApiService$tutor_feedback_optionsProvider.get(),
          bindErrorResponseHandler$coreProvider.get(), apiRequestBuilderProvider.get());
    }

    StudentTestimonialRemoteDataSourceImpl studentTestimonialRemoteDataSourceImpl() {
      return new StudentTestimonialRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(),
          bindStudentTestimonialApiService$student_testimonialProvider.get(),
          bindErrorResponseHandler$coreProvider.get());
    }

    /**
     * The coordinator factories in this class take the user session manager first and the matching
     * navigator second. Both are fetched with get() each time a coordinator is built.
     */
    ReferralCoordinator referralCoordinator() {
      return CoordinatorModule_ProvideReferralCoordinatorFactory.provideReferralCoordinator(bindUserSessionManagerProvider.get(),
          referralNavigatorProvider.get());
    }

    ReferralRouter referralRouter() {
      return RouterModule_ProvideReferralRouterFactory.provideReferralRouter(referralCoordinator());
    }

    RefundFlowRouter refundFlowRouter() {
      return RouterModule_ProvideRefundFlowRouterFactory.provideRefundFlowRouter(rootCoordinator());
    }

    StudentLedgerEntryRemoteDataSourceImpl studentLedgerEntryRemoteDataSourceImpl() {
      return new StudentLedgerEntryRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(),
          bindStudentLedgerEntryApiService$student_ledgerProvider.get(),
          bindErrorResponseHandler$coreProvider.get());
    }

    ReservationRouter reservationRouter() {
      // Takes the reservation coordinator first, then the root and home-tab coordinators. The
      // order must match provideReservationRouter.
      return RouterModule_ProvideReservationRouterFactory.provideReservationRouter(reservationCoordinator(),
          rootCoordinator(), homeTabCoordinator());
    }

    ResetPasswordRouter resetPasswordRouter() {
      return RouterModule_ProvideResetPasswordRouter$navigation_implFactory.provideResetPasswordRouter$navigation_impl(rootCoordinator());
    }

    VocabRouter vocabRouter() {
      // Four coordinators are passed by position: vocabulary practice, tutors tab, lesson
      // scheduling, root.
      return RouterModule_ProvideVocabRouter$navigation_implFactory.provideVocabRouter$navigation_impl(vocabularyPracticeCoordinator(),
          tutorsTabCoordinator(), scheduleLessonV2Coordinator(), rootCoordinator());
    }

    ScheduleLessonV2Router scheduleLessonV2Router() {
      return RouterModule_ProvideScheduleLessonV2RouterFactory.provideScheduleLessonV2Router(scheduleLessonV2Coordinator());
    }

    SearchFilterCoordinator searchFilterCoordinator() {
      return CoordinatorModule_ProvidesSearchFilterCoordinatorFactory.providesSearchFilterCoordinator(bindUserSessionManagerProvider.get(),
          searchFilterNavigatorProvider.get());
    }

    SearchFilterRouter searchFilterRouter() {
      return RouterModule_ProvideSearchFilterRouter$navigation_implFactory.provideSearchFilterRouter$navigation_impl(searchFilterCoordinator());
    }

    /**
     * Built on provideAuthedRetrofit$networkProvider, unlike the sharing and log-event APIs.
     */
    ActivityFeedbackApi activityFeedbackApi() {
      return ActivityFeedbackModule_Companion_ProvideActivityFeedbackApi$activity_feedbackFactory.provideActivityFeedbackApi$activity_feedback(provideAuthedRetrofit$networkProvider.get());
    }

    ActivityFeedbackApiServiceImpl activityFeedbackApiServiceImpl() {
      return new ActivityFeedbackApiServiceImpl(activityFeedbackApi());
    }

    /**
     * The argument order differs from most remote data sources here: error handler first, auth
     * role second, API service last. Follow the constructor's own parameter list, not the pattern
     * of neighbouring methods.
     */
    ActivityFeedbackRemoteDataSourceImpl activityFeedbackRemoteDataSourceImpl() {
      return new ActivityFeedbackRemoteDataSourceImpl(bindErrorResponseHandler$coreProvider.get(),
          bindAuthRoleProvider$legacy_commonProvider.get(), activityFeedbackApiServiceImpl());
    }

    AuthTrackerImpl authTrackerImpl() {
      return new AuthTrackerImpl(provideLoggingManager$legacy_commonProvider.get());
    }

    ShareItemsProviderChinaImpl shareItemsProviderChinaImpl() {
      return new ShareItemsProviderChinaImpl(bindWXProvider$wechatProvider.get());
    }

    /**
     * Built on provideAuthedRetrofit$network_chinaProvider, the same Retrofit as logEventApi().
     */
    SharingApi sharingApi() {
      return SharingServiceModule_Companion_ProvideSharingApi$sharingFactory.provideSharingApi$sharing(provideAuthedRetrofit$network_chinaProvider.get());
    }

    SharingApiServiceImpl sharingApiServiceImpl() {
      return new SharingApiServiceImpl(sharingApi());
    }

    SharingRemoteDataSourceImpl sharingRemoteDataSourceImpl() {
      return new SharingRemoteDataSourceImpl(sharingApiServiceImpl(), bindErrorResponseHandler$coreProvider.get());
    }

    /**
     * Builds the whole chain anew on each call: SharingApi, then SharingApiServiceImpl, then
     * SharingRemoteDataSourceImpl, then the repository. Only the Retrofit instance and error
     * handler come from shared providers.
     */
    SharingRepository sharingRepository() {
      return SharingDataModule_Companion_ProvideSharingRepository$sharingFactory.provideSharingRepository$sharing(sharingRemoteDataSourceImpl());
    }

    LogEventApi logEventApi() {
      return LogEventServiceModule_Companion_ProvideLogEventApi$log_eventFactory.provideLogEventApi$log_event(provideAuthedRetrofit$network_chinaProvider.get());
    }

    LogEventApiServiceImpl logEventApiServiceImpl() {
      return new LogEventApiServiceImpl(logEventApi());
    }

    LogEventRemoteDataSourceImpl logEventRemoteDataSourceImpl() {
      // The only remote data source in this class that receives a DispatcherProvider.
      return new LogEventRemoteDataSourceImpl(logEventApiServiceImpl(),
          bindErrorResponseHandler$coreProvider.get(), bindDispatcher$lib_coroutineProvider.get());
    }

    LogEventRepository logEventRepository() {
      return new LogEventRepository(logEventRemoteDataSourceImpl());
    }

    LogEventDataBuilderImpl logEventDataBuilderImpl() {
      return new LogEventDataBuilderImpl(apiRequestBuilderProvider.get(), uniqueIdProviderImpl());
    }

    /**
     * Each call builds its own LogEventRepository and LogEventDataBuilderImpl, with a new
     * LogEventApi and service underneath. Only the request builder, error handler, dispatcher and
     * Retrofit come through providers.
     */
    EventTrackerChinaImpl eventTrackerChinaImpl() {
      return new EventTrackerChinaImpl(logEventRepository(), logEventDataBuilderImpl());
    }

    /**
     * SaveImageImpl receives the Context held by ApplicationContextModule, which is the
     * application context rather than an activity's.
     */
    SaveImageImpl saveImageImpl() {
      return new SaveImageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    StudentSetupCoordinator studentSetupCoordinator() {
      return CoordinatorModule_ProvideStudentSetupCoordinatorFactory.provideStudentSetupCoordinator(bindUserSessionManagerProvider.get(),
          studentSetupNavigatorProvider.get(), homeTabCoordinator());
    }

    StudentSetupRouter studentSetupRouter() {
      return RouterModule_ProvideStudentSetupRouterFactory.provideStudentSetupRouter(studentSetupCoordinator());
    }

    StudyBuddiesRouter studyBuddiesRouter() {
      return RouterModule_ProvideStudyBuddiesRouterFactory.provideStudyBuddiesRouter(studyBuddiesCoordinator(),
          homeTabCoordinator());
    }

    SubscriptionMenuCoordinator subscriptionMenuCoordinator() {
      return CoordinatorModule_ProvideSubscriptionMenuCoordinatorFactory.provideSubscriptionMenuCoordinator(bindUserSessionManagerProvider.get(),
          subscriptionMenuNavigatorProvider.get());
    }

    SubscriptionMenuRouter subscriptionMenuRouter() {
      return RouterModule_ProvideSubscriptionMenuRouterFactory.provideSubscriptionMenuRouter(subscriptionMenuCoordinator());
    }

    TimeBasedSchedulingRouter timeBasedSchedulingRouter() {
      return RouterModule_ProvidesTimeBasedSchedulingRouter$navigation_implFactory.providesTimeBasedSchedulingRouter$navigation_impl(rootCoordinator(),
          homeTabCoordinator());
    }

    TutorDiscoveryCoordinator tutorDiscoveryCoordinator() {
      return CoordinatorModule_ProvideTutorDiscoveryCoordinatorFactory.provideTutorDiscoveryCoordinator(bindUserSessionManagerProvider.get(),
          tutorDiscoveryNavigatorProvider.get());
    }

    TutorDiscoveryRouter tutorDiscoveryRouter() {
      // Five coordinators are passed by position. searchFilterCoordinator() and
      // tutorDiscoveryCoordinator() each build a new coordinator for this router.
      return RouterModule_ProvideTutorDiscoveryRouterFactory.provideTutorDiscoveryRouter(tutorProfileCoordinator(),
          classroomV2Coordinator(), settingsTabCoordinator(), searchFilterCoordinator(),
          tutorDiscoveryCoordinator());
    }

    AlgoliaSearchRemoteDataSourceImpl algoliaSearchRemoteDataSourceImpl() {
      return new AlgoliaSearchRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(),
          bindAlgoliaApiService$algoliaProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    /**
     * Passes the application-wide CoroutineScope from its provider, not a caller's scope. Each
     * call still creates a new StudentRepository and remote data source.
     */
    StudentRepository studentRepository() {
      return new StudentRepository(provideApplicationCoroutineScope$lib_coroutineProvider.get(),
          studentRemoteDataSourceImpl());
    }

    /**
     * Calls studentRepository(), so every loader gets its own new StudentRepository.
     */
    StudentTierDataLoader studentTierDataLoader() {
      return new StudentTierDataLoader(bindUserSessionManagerProvider.get(), studentRepository());
    }

    TutorProfileCambioCoordinator tutorProfileCambioCoordinator() {
      return CoordinatorModule_ProvideTutorProfileCambioCoordinatorFactory.provideTutorProfileCambioCoordinator(bindUserSessionManagerProvider.get(),
          tutorProfileCambioNavigatorProvider.get());
    }

    TutorProfileCambioRouter tutorProfileCambioRouter() {
      // Eight coordinators are passed by position, and their order must match
      // provideTutorProfileCambioRouter's parameters. Each coordinator method runs once per router
      // built.
      return RouterModule_ProvideTutorProfileCambioRouterFactory.provideTutorProfileCambioRouter(rootCoordinator(),
          tutorProfileCoordinator(), classroomV2Coordinator(), webViewCoordinator(),
          tutorProfileCambioCoordinator(), settingsTabCoordinator(), scheduleLessonV2Coordinator(),
          homeTabCoordinator());
    }

    /**
     * Same order as ActivityFeedbackRemoteDataSourceImpl: error handler, auth role, then the
     * certificate API service.
     */
    TutorCertificateRemoteDataSourceImpl tutorCertificateRemoteDataSourceImpl() {
      return new TutorCertificateRemoteDataSourceImpl(bindErrorResponseHandler$coreProvider.get(),
          bindAuthRoleProvider$legacy_commonProvider.get(),
          bindTutorCertificateApiService$tutor_certificateProvider.get());
    }

    /**
     * Built on provideAuthedRetrofit$networkProvider, like activityFeedbackApi().
     */
    TutorFeedbackStatApi tutorFeedbackStatApi() {
      return TutorFeedbackStatServiceModule_Companion_ProvideTutorFeedbackStatApi$tutor_feedback_statFactory.provideTutorFeedbackStatApi$tutor_feedback_stat(provideAuthedRetrofit$networkProvider.get());
    }

    TutorFeedbackStatApiServiceImpl tutorFeedbackStatApiServiceImpl() {
      return new TutorFeedbackStatApiServiceImpl(tutorFeedbackStatApi());
    }

    TutorProfileRouter tutorProfileRouter() {
      return RouterModule_ProvideTutorProfileRouterFactory.provideTutorProfileRouter(rootCoordinator(),
          tutorProfileCoordinator(), classroomV2Coordinator(), webViewCoordinator());
    }
  }
}
