package com.quavavex.quavavex;
import androidx.media3.exoplayer.source.MediaSource;
import com.quavavex.analytics.china.AnalyticEventHandlerChinaImpl;
import com.quavavex.analytics.china.GetCurrencyUseCase;
import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesRouter;
import com.quavavex.data.aievaluator.AiEvaluatorRemoteDataSourceImpl;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.correctivefeedback.CorrectiveFeedbackRemoteDataSourceImpl;
import com.quavavex.data.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionRemoteDataSourceImpl;
import com.quavavex.data.currencyexchange.CurrencyExchangeDataSourceImpl;
import com.quavavex.data.currencyexchange.CurrencyExchangeRepository;
import com.quavavex.data.currencyexchange.LocalCurrencyExchangeDataSourceImpl;
import com.quavavex.data.legalconsent.LegalConsentPreviewSettings;
import com.quavavex.data.lessontranscript.LessonTranscriptRemoteDataSourceImpl;
import com.quavavex.data.productlist.ProductListDataSourceImpl;
import com.quavavex.data.studenttutorstat.StudentTutorStatRemoteDataSourceImpl;
import com.quavavex.data.userlessonstats.UserLessonStatsRemoteDataSourceImpl;
import com.quavavex.database.puffinmessage.PuffinMessageConverters;
import com.quavavex.feature.aiassessmentquestions.AiAssessmentQuestionsRouter;
import com.quavavex.feature.conversations.ConversationsRouter;
import com.quavavex.feature.learn.navigation.LearnRouter;
import com.quavavex.feature.learn.navigation.PrivateLessonsRouter;
import com.quavavex.feature.learningteam.LearningTeamRouter;
import com.quavavex.feature.legalconsent.LegalConsentRouter;
import com.quavavex.feature.messages.MessagesRouter;
import com.quavavex.feature.onboarding.AuthMethodProviderImpl;
import com.quavavex.feature.phoneverification.PhoneVerificationRouter;
import com.quavavex.feature.placementquiz.PlacementQuizRouter;
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter;
import com.quavavex.featuredump.navigation.routers.LessonPlanDetailsRouter;
import com.quavavex.featuredump.navigation.routers.MinutesRouter;
import com.quavavex.featuredump.navigation.routers.SettingsRouter;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lessonv2.schedule.navigation.PendingRepeatLessonRouter;
import com.quavavex.lessonv2.schedule.navigation.PrivateLessonRequestRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.mocktest.MockTestRequestRouter;
import com.quavavex.navigationimpl.di.RouterModule_ProvideAfterChatPromptRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideAiAssessmentQuestionsRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideConversationsRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideIterableRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideLearnRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideLearningTeamRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideLegalConsentRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideLessonPlanDetailsRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideLessonV2HistoryDetailsRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideLessonV2HistoryRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideMessagesRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideMinutesRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePendingRepeatLessonRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePhoneVerificationRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePlacementQuizRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePostLessonStudyBuddiesRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePrivacyPolicyRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePrivateLessonRequestRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidePrivateLessonsRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideSettingsRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidesMockTestRequestRouter$navigation_implFactory;
import com.quavavex.navigationimpl.navigators.WebViewNavigator;
import com.quavavex.notification.china.JPushProviderImpl;
import com.quavavex.notification.china.NotificationReceiver;
import com.quavavex.notification.china.NotificationRegistrationChinaImpl;
import com.quavavex.privacyapi.china.impl.PrivacyMangerChinaImpl;
import com.quavavex.service.aievaluator.AiEvaluatorApi;
import com.quavavex.service.aievaluator.AiEvaluatorApiServiceImpl;
import com.quavavex.service.aievaluator.di.AiEvaluatorModule_Companion_ProvideAiEvaluatorApi$ai_evaluatorFactory;
import com.quavavex.service.core.service.GenericApiService;
import com.quavavex.service.correctivefeedback.CorrectiveFeedbackApi;
import com.quavavex.service.correctivefeedback.di.CorrectiveFeedbackModule_Companion_ProvideCorrectiveFeedbackApi$corrective_feedbackFactory;
import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionApi;
import com.quavavex.service.correctivefeedbackcorrection.di.CorrectiveFeedbackCorrectionModule_Companion_ProvideCorrectiveFeedbackCorrectionApi$corrective_feedback_correctionFactory;
import com.quavavex.service.currencyexchange.CurrencyExchangeApi;
import com.quavavex.service.currencyexchange.CurrencyExchangeServiceImpl;
import com.quavavex.service.currencyexchange.di.CurrencyExchangeApiModule_Companion_ProvideAnalyticsApi$currency_exchangeFactory;
import com.quavavex.service.legalconsent.LegalConsentApi;
import com.quavavex.service.legalconsent.LegalConsentServiceImpl;
import com.quavavex.service.legalconsent.di.LegalConsentServiceModule_Companion_ProvideLegalConsentApi$legal_consentFactory;
import com.quavavex.service.lessontranscript.LessonTranscriptApiService;
import com.quavavex.service.progress.ProgressApi;
import com.quavavex.service.progress.di.ProgressServiceModule_Companion_ProvideProgressApi$progressFactory;
import com.quavavex.service.studenttutorstat.StudentTutorStatApiService;
import com.quavavex.service.userlessonstats.UserLessonStatsApiService;
import com.quavavex.settings.list.router.PrivacyPolicyRouter;
import com.quavavex.social.google.GoogleSignInManager;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.subfeature.aiassessment.di.NewAssessmentModule_Companion_ProvideAudioRecordingFile$ai_assessmentFactory;
import com.quavavex.subfeature.campaign.CampaignRouter;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryDetailsRouter;
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryRouter;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.videoplayback.MediaSourceFactoryProvider;
import com.quavavex.videoplayback.MediaSourceProviderImpl;
import com.quavavex.videoplayback.di.VideoPlaybackModule_Companion_ProvideMediaSourceFactory$video_playbackFactory;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.io.File;
import retrofit2.Retrofit;

public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Component for the classic China release build. Fields hold Providers for bindings shared
   * across the graph. Each method below builds a new object on every call, so two callers never
   * get the same instance from these methods. Whether a Provider's get() hands back the same
   * object each time depends on its own binding, not on this class.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;
    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;
    Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;
    Provider<NotificationReceiver> bindNotificationReceiver$notification_chinaProvider;
    Provider<StudentTutorStatApiService> bindStudentTutorStatApiService$student_tutor_statProvider;
    Provider<LessonTranscriptApiService> bindTranscriptionApiService$lesson_transcriptProvider;
    Provider<UserLessonStatsApiService> bindUserLessonStatsApiService$user_lesson_statsProvider;
    Provider<WXApiProvider> bindWXProvider$wechatProvider;
    Provider<ExperimentUseCase.Factory> factoryProvider2;
    Provider<Retrofit> provideAuthedRetrofit$networkProvider;
    Provider<Retrofit> provideAuthedRetrofit$network_chinaProvider;
    Provider<CurrencyExchangeRepository> provideCurrencyExchangeRepositoryProvider;
    Provider<GenericApiService> provideGenericApiService$coreProvider;
    Provider<GoogleSignInManager> provideGoogleSignManager$googleProvider;
    Provider<Moshi> provideMoshi$serializationProvider;
    Provider<WebViewNavigator> webViewNavigatorProvider;
    private final ApplicationContextModule applicationContextModule;
    /**
     * Only the tutor profile coordinator is needed to build this router.
     */
    LessonV2HistoryDetailsRouter lessonV2HistoryDetailsRouter() {
      return RouterModule_ProvideLessonV2HistoryDetailsRouterFactory.provideLessonV2HistoryDetailsRouter(tutorProfileCoordinator());
    }
    StudentTutorStatRemoteDataSourceImpl studentTutorStatRemoteDataSourceImpl() {
      return new StudentTutorStatRemoteDataSourceImpl(bindStudentTutorStatApiService$student_tutor_statProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }
    UserLessonStatsRemoteDataSourceImpl userLessonStatsRemoteDataSourceImpl() {
      return new UserLessonStatsRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindUserLessonStatsApiService$user_lesson_statsProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }
    /**
     * The module method is named provideAnalyticsApi, but it returns the currency exchange API, so
     * search by that factory name rather than by the type.
     */
    CurrencyExchangeApi currencyExchangeApi() {
      // This API is built from the china network Retrofit, while the AI evaluator, corrective
      // feedback, correction, progress and legal consent APIs use the other Retrofit. Switching
      // the provider sends currency requests through a different client and its configuration.
      return CurrencyExchangeApiModule_Companion_ProvideAnalyticsApi$currency_exchangeFactory.provideAnalyticsApi$currency_exchange(provideAuthedRetrofit$network_chinaProvider.get());
    }
    CurrencyExchangeServiceImpl currencyExchangeServiceImpl() {
      // A new service, converter and API instance are created for each data source, so nothing
      // here is shared between two currency data sources.
      return new CurrencyExchangeServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), currencyExchangeApi());
    }
    /**
     * Constructor arguments are positional, and the error handler comes first here but second or
     * last in other data sources. Match each call to its own constructor rather than copying the
     * order from a neighbor.
     */
    CurrencyExchangeDataSourceImpl currencyExchangeDataSourceImpl() {
      return new CurrencyExchangeDataSourceImpl(bindErrorResponseHandler$coreProvider.get(), currencyExchangeServiceImpl(), bindDispatcher$lib_coroutineProvider.get());
    }
    LocalCurrencyExchangeDataSourceImpl localCurrencyExchangeDataSourceImpl() {
      // Uses the application context, so this source does not hold on to any single screen. The
      // Moshi instance comes from the shared provider.
      return new LocalCurrencyExchangeDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMoshi$serializationProvider.get());
    }
    /**
     * The repository is read through its Provider, so this use case and any other consumer of that
     * binding see the same repository only if its binding is scoped.
     */
    GetCurrencyUseCase getCurrencyUseCase() {
      return new GetCurrencyUseCase(provideCurrencyExchangeRepositoryProvider.get());
    }
    /**
     * Each call builds a new GetCurrencyUseCase, local storage and unique id provider for the
     * handler. Only the dispatcher and the currency repository come through shared Providers.
     */
    AnalyticEventHandlerChinaImpl analyticEventHandlerChinaImpl() {
      return new AnalyticEventHandlerChinaImpl(localStorageImpl(), quavavexAnalyticsDelegateChinaImpl(), getCurrencyUseCase(), bindDispatcher$lib_coroutineProvider.get(), uniqueIdProviderImpl());
    }
    AiEvaluatorApi aiEvaluatorApi() {
      return AiEvaluatorModule_Companion_ProvideAiEvaluatorApi$ai_evaluatorFactory.provideAiEvaluatorApi$ai_evaluator(provideAuthedRetrofit$networkProvider.get());
    }
    AiEvaluatorApiServiceImpl aiEvaluatorApiServiceImpl() {
      return new AiEvaluatorApiServiceImpl(aiEvaluatorApi());
    }
    AiEvaluatorRemoteDataSourceImpl aiEvaluatorRemoteDataSourceImpl() {
      return new AiEvaluatorRemoteDataSourceImpl(bindErrorResponseHandler$coreProvider.get(), bindAuthRoleProvider$legacy_commonProvider.get(), aiEvaluatorApiServiceImpl());
    }
    /**
     * The audio recording File is worked out from the application context on each call. The path
     * itself is chosen by the assessment module, not here.
     */
    File namedFile2() {
      return NewAssessmentModule_Companion_ProvideAudioRecordingFile$ai_assessmentFactory.provideAudioRecordingFile$ai_assessment(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
    PendingRepeatLessonRouter pendingRepeatLessonRouter() {
      return RouterModule_ProvidePendingRepeatLessonRouter$navigation_implFactory.providePendingRepeatLessonRouter$navigation_impl(rootCoordinator());
    }
    CorrectiveFeedbackApi correctiveFeedbackApi() {
      return CorrectiveFeedbackModule_Companion_ProvideCorrectiveFeedbackApi$corrective_feedbackFactory.provideCorrectiveFeedbackApi$corrective_feedback(provideAuthedRetrofit$networkProvider.get());
    }
    CorrectiveFeedbackRemoteDataSourceImpl correctiveFeedbackRemoteDataSourceImpl() {
      return new CorrectiveFeedbackRemoteDataSourceImpl(bindErrorResponseHandler$coreProvider.get(), correctiveFeedbackApi(), bindAuthRoleProvider$legacy_commonProvider.get());
    }
    CorrectiveFeedbackCorrectionApi correctiveFeedbackCorrectionApi() {
      return CorrectiveFeedbackCorrectionModule_Companion_ProvideCorrectiveFeedbackCorrectionApi$corrective_feedback_correctionFactory.provideCorrectiveFeedbackCorrectionApi$corrective_feedback_correction(provideAuthedRetrofit$networkProvider.get());
    }
    CorrectiveFeedbackCorrectionRemoteDataSourceImpl correctiveFeedbackCorrectionRemoteDataSourceImpl(
        ) {
      // Argument order is error handler, API, then auth role, the same as the corrective feedback
      // source above.
      return new CorrectiveFeedbackCorrectionRemoteDataSourceImpl(bindErrorResponseHandler$coreProvider.get(), correctiveFeedbackCorrectionApi(), bindAuthRoleProvider$legacy_commonProvider.get());
    }
    LessonTranscriptRemoteDataSourceImpl lessonTranscriptRemoteDataSourceImpl() {
      return new LessonTranscriptRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindTranscriptionApiService$lesson_transcriptProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }
    ProductListDataSourceImpl productListDataSourceImpl() {
      // The subscription service is built newly for each data source.
      return new ProductListDataSourceImpl(subscriptionApiServiceImpl(), bindErrorResponseHandler$coreProvider.get());
    }
    PhoneVerificationRouter phoneVerificationRouter() {
      return RouterModule_ProvidePhoneVerificationRouter$navigation_implFactory.providePhoneVerificationRouter$navigation_impl(phoneVerificationCoordinator());
    }
    PlacementQuizRouter placementQuizRouter() {
      // The quiz can hand off to a web view, so both coordinators are passed.
      return RouterModule_ProvidePlacementQuizRouter$navigation_implFactory.providePlacementQuizRouter$navigation_impl(placementQuizCoordinator(), webViewCoordinator());
    }
    ProgressApi progressApi() {
      return ProgressServiceModule_Companion_ProvideProgressApi$progressFactory.provideProgressApi$progress(provideAuthedRetrofit$networkProvider.get());
    }
    PrivacyPolicyRouter privacyPolicyRouter() {
      return RouterModule_ProvidePrivacyPolicyRouterFactory.providePrivacyPolicyRouter(rootCoordinator());
    }
    MediaSourceFactoryProvider mediaSourceFactoryProvider() {
      // Needs authed headers so that media requests carry the same auth as API calls.
      return new MediaSourceFactoryProvider(authedHeadersProviderImpl(), quavavexAppInfoProvider());
    }
    MediaSourceProviderImpl mediaSourceProviderImpl() {
      return new MediaSourceProviderImpl(mediaSourceFactory());
    }
    AuthMethodProviderImpl authMethodProviderImpl() {
      // Both the Google sign-in manager and the WeChat provider are passed in. The Google manager
      // comes from the google module provider even in this China build.
      return new AuthMethodProviderImpl(quavavexEnvironment(), provideGoogleSignManager$googleProvider.get(), bindWXProvider$wechatProvider.get(), userRepository(), factoryProvider2.get());
    }
    MinutesRouter minutesRouter() {
      return RouterModule_ProvideMinutesRouterFactory.provideMinutesRouter(rootCoordinator());
    }
    SettingsRouter settingsRouter() {
      // Seven coordinators are passed by position. rootCoordinator() appears fourth here but first
      // in most other routers.
      return RouterModule_ProvideSettingsRouterFactory.provideSettingsRouter(homeTabCoordinator(), scheduleLessonV2Coordinator(), settingsTabCoordinator(), rootCoordinator(), addKidCoordinator(), devSettingsCoordinator(), learningTeamCoordinator());
    }
    LessonPlanDetailsRouter lessonPlanDetailsRouter() {
      return RouterModule_ProvideLessonPlanDetailsRouterFactory.provideLessonPlanDetailsRouter(rootCoordinator(), coursesCoordinator(), settingsTabCoordinator());
    }
    /**
     * Chain from this method: mediaSourceProviderImpl to mediaSourceFactory, then to
     * mediaSourceFactoryProvider, then to the authed headers and app info. Each call rebuilds the
     * whole chain, so header values are read when the factory is built.
     */
    MediaSource.Factory mediaSourceFactory() {
      return VideoPlaybackModule_Companion_ProvideMediaSourceFactory$video_playbackFactory.provideMediaSourceFactory$video_playback(mediaSourceFactoryProvider());
    }
    PrivacyMangerChinaImpl privacyMangerChinaImpl() {
      return new PrivacyMangerChinaImpl(quavavexAppInfoProvider());
    }
    /**
     * Built with the application context. A new provider object is created on each call.
     */
    JPushProviderImpl jPushProviderImpl() {
      return new JPushProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
    NotificationRegistrationChinaImpl notificationRegistrationChinaImpl() {
      // Registration wraps the receiver from the shared Provider, so every registration instance
      // reports to that binding's receiver.
      return new NotificationRegistrationChinaImpl(bindNotificationReceiver$notification_chinaProvider.get());
    }
    CampaignRouter campaignRouter() {
      // The CampaignRouter comes from the factory method provideIterableRouter, so a search by
      // router type name will not find its provider.
      return RouterModule_ProvideIterableRouterFactory.provideIterableRouter(settingsTabCoordinator());
    }
    MessagesRouter messagesRouter() {
      // This router takes the navigator from webViewNavigatorProvider, while other routers take a
      // newly built webViewCoordinator(). The two are different types and cannot be swapped.
      return RouterModule_ProvideMessagesRouterFactory.provideMessagesRouter(rootCoordinator(), webViewNavigatorProvider.get());
    }
    ConversationsRouter conversationsRouter() {
      return RouterModule_ProvideConversationsRouterFactory.provideConversationsRouter(settingsTabCoordinator(), homeTabCoordinator());
    }
    /**
     * Converters use the shared Moshi, so JSON adapters registered there also apply to stored
     * puffin messages.
     */
    PuffinMessageConverters puffinMessageConverters() {
      return new PuffinMessageConverters(provideMoshi$serializationProvider.get());
    }
    PrivateLessonRequestRouter privateLessonRequestRouter() {
      return RouterModule_ProvidePrivateLessonRequestRouterFactory.providePrivateLessonRequestRouter(rootCoordinator(), scheduleLessonV2Coordinator(), webViewCoordinator());
    }
    LearningTeamRouter learningTeamRouter() {
      return RouterModule_ProvideLearningTeamRouterFactory.provideLearningTeamRouter(homeTabCoordinator(), tutorProfileCoordinator(), settingsTabCoordinator(), classroomV2Coordinator());
    }
    AfterChatPromptRouter afterChatPromptRouter() {
      return RouterModule_ProvideAfterChatPromptRouterFactory.provideAfterChatPromptRouter(afterChatFlowCoordinator(), tutorProfileCoordinator(), webViewCoordinator());
    }
    LegalConsentApi legalConsentApi() {
      return LegalConsentServiceModule_Companion_ProvideLegalConsentApi$legal_consentFactory.provideLegalConsentApi$legal_consent(provideAuthedRetrofit$networkProvider.get());
    }
    LegalConsentServiceImpl legalConsentServiceImpl() {
      return new LegalConsentServiceImpl(legalConsentApi());
    }
    /**
     * Preview settings read from local storage and the environment. Each call builds a new local
     * storage instance.
     */
    LegalConsentPreviewSettings legalConsentPreviewSettings() {
      return new LegalConsentPreviewSettings(localStorageImpl(), quavavexEnvironment());
    }
    LegalConsentRouter legalConsentRouter() {
      // Needs the URL provider as well as the web view coordinator, because legal consent pages
      // are opened by URL.
      return RouterModule_ProvideLegalConsentRouterFactory.provideLegalConsentRouter(rootCoordinator(), webViewCoordinator(), webViewUrlProviderImpl());
    }
    LearnRouter learnRouter() {
      // Ten coordinators are passed by position. Adding or reordering one in the router module
      // needs the same change here, or two coordinators of the same type could end up swapped
      // without any error.
      return RouterModule_ProvideLearnRouter$navigation_implFactory.provideLearnRouter$navigation_impl(rootCoordinator(), learnCoordinator(), coursesCoordinator(), camAiChatCoordinator(), vocabularyPracticeCoordinator(), interstitialCoordinator(), aiAssessmentsCoordinator(), placementQuizInterstitialCoordinator(), grammarPracticeCoordinator(), pronunciationPracticeCoordinator());
    }
    MockTestRequestRouter mockTestRequestRouter() {
      return RouterModule_ProvidesMockTestRequestRouter$navigation_implFactory.providesMockTestRequestRouter$navigation_impl(mockTestRequestCoordinator(), rootCoordinator());
    }
    PostLessonStudyBuddiesRouter postLessonStudyBuddiesRouter() {
      return RouterModule_ProvidePostLessonStudyBuddiesRouterFactory.providePostLessonStudyBuddiesRouter(afterChatFlowCoordinator());
    }
    AiAssessmentQuestionsRouter aiAssessmentQuestionsRouter() {
      return RouterModule_ProvideAiAssessmentQuestionsRouter$navigation_implFactory.provideAiAssessmentQuestionsRouter$navigation_impl(aiAssessmentQuestionsCoordinator());
    }
    LessonV2HistoryRouter lessonV2HistoryRouter() {
      // Takes the onboarding paid trial coordinator as well as the tab coordinators. Argument
      // order follows the factory signature.
      return RouterModule_ProvideLessonV2HistoryRouterFactory.provideLessonV2HistoryRouter(settingsTabCoordinator(), onboardingPaidTrialCoordinator(), homeTabCoordinator(), tutorsTabCoordinator());
    }
    PrivateLessonsRouter privateLessonsRouter() {
      return RouterModule_ProvidePrivateLessonsRouter$navigation_implFactory.providePrivateLessonsRouter$navigation_impl(learnCoordinator(), tutorsTabCoordinator(), classroomV2Coordinator(), rootCoordinator());
    }
  }
}
