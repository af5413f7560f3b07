package com.quavavex.quavavex;

import com.quavavex.analytics.AnalyticsReleaseModule_ProvideEventStoreFactory;
import com.quavavex.analytics.china.QuavavexAnalyticsSetupChinaImpl;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.classroom.ClassroomObserver;
import com.quavavex.classroom.ClassroomObserverImpl;
import com.quavavex.classroom.ClassroomObserverStoreImpl;
import com.quavavex.classroom.classroom.ClassroomStateMapperImpl;
import com.quavavex.classroom.classroom.LessonSlidesAndWhiteboard;
import com.quavavex.classroom.classroom.LessonSummaryUpdateObserver;
import com.quavavex.classroom.lobby.AllowableDurationInfoListenerImpl;
import com.quavavex.classroom.lobby.LobbyStateMapperImpl;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSource;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSourceImpl;
import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository;
import com.quavavex.data.anytimeminutescredit.di.AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditRepository$anytime_minutes_creditFactory;
import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSource;
import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSourceImpl;
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSource;
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSourceImpl;
import com.quavavex.data.camailivechat.CamAiWebSocketDataSource;
import com.quavavex.data.camailivechat.CamAiWebSocketDataSourceImpl;
import com.quavavex.data.camailivechat.di.CamAiLiveChatModule_Companion_ProvideCamAiChatRepository$cam_ai_live_chatFactory;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.curriculum.CurriculumRemoteDataSourceImpl;
import com.quavavex.data.experiment.ExperimentRepository;
import com.quavavex.data.googletranslation.GoogleTranslationRepository;
import com.quavavex.data.lessonintent.LessonIntentRemoteDataSourceImpl;
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSource;
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSourceImpl;
import com.quavavex.data.lessonparticipant.di.DataModule_Companion_ProvideLessonsV2Repository$lesson_participantFactory;
import com.quavavex.data.lessonplan.LessonPlanRemoteDataSourceImpl;
import com.quavavex.data.lessonv2.LessonV2RemoteDataSource;
import com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.lessonv2.di.LessonV2Module_Companion_ProvideLessonsV2Repository$lesson_v2Factory;
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSourceImpl;
import com.quavavex.data.platform.ClientAppRepository;
import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSourceImpl;
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSource;
import com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSourceImpl;
import com.quavavex.data.recentlymetstudent.di.RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentRepository$recently_met_studentFactory;
import com.quavavex.data.repeatinglessonsequence.di.RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceRepository$repeatinglessonsequenceFactory;
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSourceImpl;
import com.quavavex.data.tutorprofile.TutorProfileRemoteDataSource;
import com.quavavex.data.tutorprofile.TutorProfileRemoteDataSourceImpl;
import com.quavavex.data.tutorprofile.di.TutorProfileDataModule_Companion_ProvideTutorProfileRepository$tutor_profileFactory;
import com.quavavex.data.tutorstatus.TutorStatusRemoteDataSource;
import com.quavavex.data.tutorstatus.TutorStatusRemoteDataSourceImpl;
import com.quavavex.data.tutorstatus.di.TutorStatusDataModule_Companion_ProvideTutorStatusRepository$tutor_statusFactory;
import com.quavavex.data.videosession.VideoSessionRemoteDataSource;
import com.quavavex.data.videosession.VideoSessionRemoteDataSourceImpl;
import com.quavavex.data.videosession.di.VideoSessionModule_Companion_ProvideVideoSessionRepository$video_sessionFactory;
import com.quavavex.domain.lesson.PendingBookingRepository;
import com.quavavex.domain.subscription.CheckoutInterceptor;
import com.quavavex.domain.tutorplatform.TutorPlatformProviderImpl;
import com.quavavex.feature.personalization.di.PersonalizationModule_ProvideSignupCompleteNotifierFactory;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.experiment.ExperimentLocalOverrides;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.message.count.MessageCountObserver;
import com.quavavex.message.count.MessageCountObserverImpl;
import com.quavavex.message.count.UnreadMessagesManager;
import com.quavavex.navigationimpl.deeplinkmanagers.CamAiDeepLinkManager;
import com.quavavex.navigationimpl.deeplinkmanagers.PersonalizationDeepLinkManager;
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator;
import com.quavavex.navigationimpl.navigators.GrammarPracticeNavigator;
import com.quavavex.navigationimpl.navigators.InterstitialNavigator;
import com.quavavex.navigationimpl.navigators.LearnNavigator;
import com.quavavex.navigationimpl.navigators.LearningTeamNavigator;
import com.quavavex.navigationimpl.navigators.MockTestRequestNavigator;
import com.quavavex.navigationimpl.navigators.PersonalizationNavigator;
import com.quavavex.navigationimpl.navigators.PhoneVerificationNavigator;
import com.quavavex.navigationimpl.navigators.PlacementQuizInterstitialNavigator;
import com.quavavex.navigationimpl.navigators.PlacementQuizNavigator;
import com.quavavex.navigationimpl.navigators.PronunciationPracticeNavigator;
import com.quavavex.navigationimpl.navigators.QuizCompletionNavigator;
import com.quavavex.navigationimpl.navigators.SearchFilterNavigator;
import com.quavavex.navigationimpl.navigators.TimeBasedSchedulingNavigator;
import com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator;
import com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator;
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator;
import com.quavavex.navigationimpl.navigators.VocabularyPracticeNavigator;
import com.quavavex.navigationimpl.navigators.WebViewNavigator;
import com.quavavex.service.aiuserassessment.AiUserAssessmentService;
import com.quavavex.service.aiuserassessment.AiUserAssessmentServiceImpl;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApi;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiServiceImpl;
import com.quavavex.service.anytimeminutescredit.di.AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditApi$anytimeminutescreditFactory;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.core.service.GenericApiService;
import com.quavavex.service.curriculum.CurriculumApi;
import com.quavavex.service.curriculum.CurriculumApiService;
import com.quavavex.service.curriculum.CurriculumApiServiceImpl;
import com.quavavex.service.curriculum.di.CurriculumServiceModule_Companion_ProvideCurriculumApi$curriculumFactory;
import com.quavavex.service.googletranslation.GoogleTranslationApi;
import com.quavavex.service.googletranslation.GoogleTranslationApiServiceImpl;
import com.quavavex.service.googletranslation.di.GoogleTranslationServiceModule_Companion_ProvideGoogleTranslationApi$google_translationFactory;
import com.quavavex.service.lessonintent.LessonIntentApiService;
import com.quavavex.service.lessonintent.LessonIntentApiServiceImpl;
import com.quavavex.service.lessonplan.LessonPlanApi;
import com.quavavex.service.lessonplan.LessonPlanApiService;
import com.quavavex.service.lessonplan.LessonPlanApiServiceImpl;
import com.quavavex.service.lessonplan.di.LessonPlanServiceModule_Companion_ProvideLessonPlanApi$lesson_planFactory;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApi;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiService;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiServiceImpl;
import com.quavavex.service.nuxonboardingresponse.di.NuxOnboardingResponseServiceModule_Companion_ProvideLessonPlanApi$nux_onboarding_responseFactory;
import com.quavavex.service.puffinconfig.PuffinConfigService;
import com.quavavex.service.puffinconfig.PuffinConfigServiceImpl;
import com.quavavex.service.recentlymetstudent.RecentlyMetStudentApi;
import com.quavavex.service.recentlymetstudent.di.RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentApi$recently_met_studentFactory;
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApi;
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiServiceImpl;
import com.quavavex.service.repeatinglessonsequence.di.RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceApi$repeatinglessonsequenceFactory;
import com.quavavex.service.student.StudentApi;
import com.quavavex.service.student.StudentApiServiceImpl;
import com.quavavex.service.student.di.StudentServiceModule_Companion_ProvideStudentApi$studentFactory;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiServiceImpl;
import com.quavavex.service.studentgrouplessoninvitation.di.StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationApi$student_group_lesson_invitationFactory;
import com.quavavex.service.studentonboarding.StudentOnboardingApi;
import com.quavavex.service.studentonboarding.StudentOnboardingApiService;
import com.quavavex.service.studentonboarding.StudentOnboardingApiServiceImpl;
import com.quavavex.service.studentonboarding.di.StudentOnboardingServiceModule_Companion_ProvideStudentOnboardingApi$student_onboardingFactory;
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiServiceImpl;
import com.quavavex.service.studenttutorinterestevent.di.StudentTutorInterestEventModule_Companion_ProvideStudentTutorInterestEventApi$student_tutor_interest_eventsFactory;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiServiceImpl;
import com.quavavex.service.studybuddyinvitation.di.StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationApi$study_buddy_invitationFactory;
import com.quavavex.service.tutor.FavoriteTutorApi;
import com.quavavex.service.tutor.FavoriteTutorApiServiceImpl;
import com.quavavex.service.tutor.di.TutorServiceModule_Companion_ProvideFavoriteTutorApi$tutorFactory;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApi;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiServiceImpl;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiServiceImpl;
import com.quavavex.service.tutorstudentfeedback.di.TutorStudentFeedbackModule_Companion_ProvideAiTutorStudentFeedbackApi$tutor_student_feedbackFactory;
import com.quavavex.service.tutorstudentfeedback.di.TutorStudentFeedbackModule_Companion_ProvideTutorStudentFeedbackApi$tutor_student_feedbackFactory;
import com.quavavex.service.videosession.AgoraUserVideoConfigOptions;
import com.quavavex.settings.china.DiscoveryBadgeManagerChinaImpl;
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserver;
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserverImpl;
import com.quavavex.storage.ObservableLocalStorage;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.utils.CurrencyHelper;
import com.quavavex.video.api.VideoPlatform;
import com.quavavex.video.api.agora.AgoraStreamScaleTypeMapper;
import com.quavavex.video.api.agora.AgoraVideoPlatform;
import com.quavavex.video.api.opentok.OpenTokStreamScaleTypeMapper;
import com.quavavex.video.api.opentok.OpenTokVideoPlatform;
import com.quavavex.video.api.provider.VideoPlatformStoreImpl;
import com.quavavex.ws.watch.watchable.WebsocketWatchable;
import com.quavavex.ws.watchable.provider.WatchableProviderImpl;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/**
 * Holds the singleton component of ClassicChinaReleaseApplication. The nested SingletonCImpl owns
 * the provider fields that the cases below read from.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * Each field is a dagger.internal.Provider, read only through get(). Field names keep a module
     * suffix after the dollar sign, so several fields share a base name and differ only by suffix,
     * such as the four bindRemoteDataSource fields.
     */
    Provider<ApiRequestBuilder> apiRequestBuilderProvider;
    Provider<AiUserAssessmentRemoteDataSource> bindAiUserAssessmentRemoteDataSource$ai_user_assessmentProvider;
    Provider<AiUserAssessmentService> bindAiUserAssessmentService$ai_user_assessmentProvider;
    Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;
    Provider<CampaignMessaging> bindCampaignMessaging$messagingProvider;
    Provider<CurriculumApiService> bindCurriculumApiService$curriculumProvider;
    Provider<DiscoveryBadgeCountObserver> bindDiscoveryBadgeCountObserver$discoveryProvider;
    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;
    Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;
    Provider<LessonIntentApiService> bindLessonIntentApiService$lesson_intentProvider;
    Provider<LessonPlanApiService> bindLessonPlanApiService$lesson_planProvider;
    Provider<NuxOnboardingResponseApiService> bindNuxOnboardingResponseApiService$nux_onboarding_responseProvider;
    Provider<PuffinConfigService> bindPuffinConfigService$puffin_configProvider;
    Provider<MessageCountObserver> bindPuffinMessage$message_countProvider;
    Provider<LessonParticipantRemoteDataSource> bindRemoteDataSource$lesson_participantProvider;
    Provider<LessonV2RemoteDataSource> bindRemoteDataSource$lesson_v2Provider;
    Provider<RecentlyMetStudentRemoteDataSource> bindRemoteDataSource$recently_met_studentProvider;
    Provider<VideoSessionRemoteDataSource> bindRemoteDataSource$video_sessionProvider;
    Provider<CamAiLessonRemoteDataSource> bindRemoteLessonDataSource$cam_ai_live_chatProvider;
    Provider<CamAiMessagesRemoteDataSource> bindRemoteMessageDataSource$cam_ai_live_chatProvider;
    Provider<StudentOnboardingApiService> bindStudentOnboardingApiService$student_onboardingProvider;
    Provider<TutorProfileRemoteDataSource> bindTutorProfileRemoteDataSource$tutor_profileProvider;
    Provider<TutorStatusRemoteDataSource> bindTutorStatusRemoteDataSource$tutor_statusProvider;
    Provider<UserSessionManager> bindUserSessionManagerProvider;
    Provider<CamAiWebSocketDataSource> bindWebSocketDataSource$cam_ai_live_chatProvider;
    Provider<CheckoutInterceptor> checkoutInterceptorProvider;
    Provider<ExperimentLocalOverrides> experimentLocalOverridesProvider;
    Provider<ObservableLocalStorage.Factory> factoryProvider;
    Provider<ExperimentUseCase.Factory> factoryProvider2;
    Provider<OpenTokVideoPlatform.Factory> factoryProvider3;
    Provider<AgoraVideoPlatform.Factory> factoryProvider4;
    Provider<ClassroomObserverImpl.Factory> factoryProvider6;
    Provider<LessonSlidesAndWhiteboard.Factory> factoryProvider8;
    Provider<LessonSummaryUpdateObserver.Factory> factoryProvider9;
    Provider<AiTutorStudentFeedbackApi> provideAiTutorStudentFeedbackApi$tutor_student_feedbackProvider;
    Provider<AnytimeMinutesCreditApi> provideAnytimeMinutesCreditApi$anytimeminutescreditProvider;
    Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;
    Provider<Retrofit> provideAuthedRetrofit$networkProvider;
    Provider<CurriculumApi> provideCurriculumApi$curriculumProvider;
    Provider<ExperimentRepository> provideExperimentRepository$experimentProvider;
    Provider<FavoriteTutorApi> provideFavoriteTutorApi$tutorProvider;
    Provider<GenericApiService> provideGenericApiService$coreProvider;
    Provider<GoogleTranslationApi> provideGoogleTranslationApi$google_translationProvider;
    Provider<LessonPlanApi> provideLessonPlanApi$lesson_planProvider;
    Provider<NuxOnboardingResponseApi> provideLessonPlanApi$nux_onboarding_responseProvider;
    Provider<LessonV2Repository> provideLessonsV2Repository$lesson_v2Provider;
    Provider<LoggingManager> provideLoggingManager$legacy_commonProvider;
    Provider<Moshi> provideMoshi$serializationProvider;
    Provider<RecentlyMetStudentApi> provideRecentlyMetStudentApi$recently_met_studentProvider;
    Provider<RepeatingLessonSequenceApi> provideRepeatingLessonSequenceApi$repeatinglessonsequenceProvider;
    Provider<StudentApi> provideStudentApi$studentProvider;
    Provider<StudentOnboardingApi> provideStudentOnboardingApi$student_onboardingProvider;

    /**
     * A single provider class serves many bindings. What get returns depends only on id, and the
     * singletonCImpl reference lets each case pull other bindings from the component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      // Builds the bindings with ids 100 to 199.
      private T get1() {
        // Every case casts to T without a check, so a binding id must always be paired with a
        // field whose declared type matches what that case returns. A mismatch does not fail here;
        // because of erasure, the ClassCastException appears later, at the code that uses the
        // value.
        switch (id) {
          case 100: // com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator 
          return (T) new AiAssessmentQuestionsNavigator();

          case 101: // com.quavavex.navigationimpl.navigators.PersonalizationNavigator 
          // PersonalizationDeepLinkManager is created inline, so every navigator built here owns a
          // separate instance.
          return (T) new PersonalizationNavigator(new PersonalizationDeepLinkManager());

          case 102: // com.quavavex.navigationimpl.navigators.TutorRatingNavigator 
          return (T) new TutorRatingNavigator();

          case 103: // com.quavavex.navigationimpl.navigators.SearchFilterNavigator 
          return (T) new SearchFilterNavigator();

          case 104: // com.quavavex.navigationimpl.navigators.LearningTeamNavigator 
          return (T) new LearningTeamNavigator();

          case 105: // com.quavavex.navigationimpl.navigators.PlacementQuizNavigator 
          return (T) new PlacementQuizNavigator();

          case 106: // com.quavavex.navigationimpl.navigators.PlacementQuizInterstitialNavigator 
          return (T) new PlacementQuizInterstitialNavigator();

          case 107: // com.quavavex.navigationimpl.navigators.WebViewNavigator 
          // The checkout interceptor comes from its provider field, while
          // checkoutUrlProviderImpl() is a component method called on each build.
          return (T) new WebViewNavigator(singletonCImpl.checkoutInterceptorProvider.get(), singletonCImpl.checkoutUrlProviderImpl());

          case 108: // com.quavavex.navigationimpl.navigators.VocabularyPracticeNavigator 
          return (T) new VocabularyPracticeNavigator();

          case 109: // com.quavavex.navigationimpl.navigators.InterstitialNavigator 
          // CamAiDeepLinkManager is likewise created inline, once per navigator built by this
          // case.
          return (T) new InterstitialNavigator(new CamAiDeepLinkManager());

          case 110: // com.quavavex.navigationimpl.navigators.QuizCompletionNavigator 
          return (T) new QuizCompletionNavigator();

          case 111: // com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator 
          return (T) new TutorProfileCambioNavigator();

          case 112: // com.quavavex.navigationimpl.navigators.GrammarPracticeNavigator 
          return (T) new GrammarPracticeNavigator();

          case 113: // com.quavavex.navigationimpl.navigators.LearnNavigator 
          return (T) new LearnNavigator();

          case 114: // com.quavavex.navigationimpl.navigators.PhoneVerificationNavigator 
          return (T) new PhoneVerificationNavigator();

          case 115: // com.quavavex.navigationimpl.navigators.PronunciationPracticeNavigator 
          return (T) new PronunciationPracticeNavigator();

          case 116: // com.quavavex.navigationimpl.navigators.MockTestRequestNavigator 
          return (T) new MockTestRequestNavigator();

          case 117: // com.quavavex.navigationimpl.navigators.TimeBasedSchedulingNavigator 
          return (T) new TimeBasedSchedulingNavigator();

          case 118: // com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator 
          return (T) new TutorDiscoveryNavigator();

          case 119: // com.quavavex.analytics.china.QuavavexAnalyticsSetupChinaImpl 
          // Both dependencies, resourceManager() and talkingDataSdkImpl(), come from component
          // methods rather than provider fields.
          return (T) new QuavavexAnalyticsSetupChinaImpl(singletonCImpl.resourceManager(), singletonCImpl.talkingDataSdkImpl());

          case 120: // com.quavavex.feature.personalization.di.PersonalizationModule_ProvideSignupCompleteNotifierFactory 
          // A static module method with no arguments; nothing from the component flows into it.
          return (T) PersonalizationModule_ProvideSignupCompleteNotifierFactory.provideSignupCompleteNotifier();

          case 121: // com.quavavex.message.count.UnreadMessagesManager 
          // The manager takes the user session, campaign messaging, message count observer,
          // discovery badge observer and puffin config repository, plus the application coroutine
          // scope. The repository comes from a component method; the rest come from provider
          // fields.
          return (T) new UnreadMessagesManager(singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindCampaignMessaging$messagingProvider.get(), singletonCImpl.bindPuffinMessage$message_countProvider.get(), singletonCImpl.bindDiscoveryBadgeCountObserver$discoveryProvider.get(), singletonCImpl.puffinConfigRepository(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

          case 122: // com.quavavex.message.count.MessageCountObserverImpl 
          return (T) new MessageCountObserverImpl();

          case 123: // com.quavavex.settings.discovery.DiscoveryBadgeCountObserverImpl 
          // DiscoveryBadgeManagerChinaImpl is created inline with new. Each
          // DiscoveryBadgeCountObserverImpl built by this case gets its own badge manager, not one
          // resolved through the component.
          return (T) new DiscoveryBadgeCountObserverImpl(new DiscoveryBadgeManagerChinaImpl(), singletonCImpl.localStorageImpl());

          case 124: // com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSourceImpl 
          return (T) new PuffinConfigRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindPuffinConfigService$puffin_configProvider.get(), singletonCImpl.apiRequestBuilderProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 125: // com.quavavex.service.puffinconfig.PuffinConfigServiceImpl 
          // This service and LessonIntentApiServiceImpl in case 177 take only GenericApiService
          // and the converter. Neither has a typed Retrofit API of its own.
          return (T) new PuffinConfigServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl());

          case 126: // com.quavavex.data.platform.ClientAppRepository 
          return (T) new ClientAppRepository(singletonCImpl.platformDataSourceImpl(), singletonCImpl.clientAppIdStore());

          case 127: // com.quavavex.data.googletranslation.GoogleTranslationRepository 
          return (T) new GoogleTranslationRepository(singletonCImpl.googleTranslationRemoteDataSourceImpl(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

          case 128: // com.quavavex.service.googletranslation.GoogleTranslationApiServiceImpl 
          // Cases 128, 130, 151, 183 and 185 wrap only their Retrofit API. Most other
          // ApiServiceImpl cases also take GenericApiService and the response body converter.
          return (T) new GoogleTranslationApiServiceImpl(singletonCImpl.provideGoogleTranslationApi$google_translationProvider.get());

          case 129: // com.quavavex.service.googletranslation.di.GoogleTranslationServiceModule_Companion_ProvideGoogleTranslationApi$google_translationFactory 
          // Every Retrofit API interface in this switch is created from
          // provideAuthedRetrofit$networkProvider. That covers cases 129, 131, 138, 144, 146, 148,
          // 152, 158, 161, 164, 175, 180, 182, 184 and 186, so all of them share that Retrofit's
          // base URL and client setup.
          return (T) GoogleTranslationServiceModule_Companion_ProvideGoogleTranslationApi$google_translationFactory.provideGoogleTranslationApi$google_translation(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 130: // com.quavavex.service.tutor.FavoriteTutorApiServiceImpl 
          return (T) new FavoriteTutorApiServiceImpl(singletonCImpl.provideFavoriteTutorApi$tutorProvider.get());

          case 131: // com.quavavex.service.tutor.di.TutorServiceModule_Companion_ProvideFavoriteTutorApi$tutorFactory 
          return (T) TutorServiceModule_Companion_ProvideFavoriteTutorApi$tutorFactory.provideFavoriteTutorApi$tutor(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 132: // com.quavavex.data.lessonv2.di.LessonV2Module_Companion_ProvideLessonsV2Repository$lesson_v2Factory 
          // The repository gets the application coroutine scope, the LessonV2 remote source, and
          // two local sources: lessons and lesson video sessions. The order follows the module
          // method's parameters.
          return (T) LessonV2Module_Companion_ProvideLessonsV2Repository$lesson_v2Factory.provideLessonsV2Repository$lesson_v2(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindRemoteDataSource$lesson_v2Provider.get(), singletonCImpl.lessonV2LocalDataSource(), singletonCImpl.lessonV2VideoSessionLocalDataSource());

          case 133: // com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl 
          // lessonV2ApiServiceImpl() is called on the component, not read from a provider field.
          // It is passed alongside the auth role, the request builder and the error handler.
          return (T) new LessonV2RemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.lessonV2ApiServiceImpl(), singletonCImpl.apiRequestBuilderProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 134: // com.quavavex.data.lessonparticipant.di.DataModule_Companion_ProvideLessonsV2Repository$lesson_participantFactory 
          // This DataModule provider is built from the lesson-participant remote source and
          // lessonParticipantLocalDataSource. It does not take the LessonV2 sources that case 132
          // uses, even though both method names say LessonsV2.
          return (T) DataModule_Companion_ProvideLessonsV2Repository$lesson_participantFactory.provideLessonsV2Repository$lesson_participant(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindRemoteDataSource$lesson_participantProvider.get(), singletonCImpl.lessonParticipantLocalDataSource());

          case 135: // com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSourceImpl 
          // Here the error handler comes before the request builder. Cases 124, 133, 142, 173 and
          // 176 use the reverse order. Both are distinct types, but keep positions in step with
          // this constructor when editing.
          return (T) new LessonParticipantRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.lessonParticipantApiServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.apiRequestBuilderProvider.get());

          case 136: // com.quavavex.data.recentlymetstudent.di.RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentRepository$recently_met_studentFactory 
          return (T) RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentRepository$recently_met_studentFactory.provideRecentlyMetStudentRepository$recently_met_student(singletonCImpl.bindRemoteDataSource$recently_met_studentProvider.get(), singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

          case 137: // com.quavavex.data.recentlymetstudent.RecentlyMetStudentRemoteDataSourceImpl 
          return (T) new RecentlyMetStudentRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.provideRecentlyMetStudentApi$recently_met_studentProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 138: // com.quavavex.service.recentlymetstudent.di.RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentApi$recently_met_studentFactory 
          return (T) RecentlyMetStudentModule_Companion_ProvideRecentlyMetStudentApi$recently_met_studentFactory.provideRecentlyMetStudentApi$recently_met_student(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 139: // com.quavavex.legacycommon.experiment.ExperimentUseCase.Factory 
          // ExperimentUseCase.Factory is a concrete class built here with six component
          // dependencies, unlike the anonymous factories further down. Its local overrides come
          // through experimentLocalOverridesProvider, whose binding needs the storage factory of
          // case 141.
          return (T) new ExperimentUseCase.Factory(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.provideExperimentRepository$experimentProvider.get(), singletonCImpl.experimentLocalOverridesProvider.get(), singletonCImpl.provideMoshi$serializationProvider.get());

          case 140: // com.quavavex.legacycommon.experiment.ExperimentLocalOverrides 
          // The overrides receive the storage factory from factoryProvider rather than a storage
          // instance. Any store they open is named by ExperimentLocalOverrides' own code.
          return (T) new ExperimentLocalOverrides(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.factoryProvider.get());

          case 141: // com.quavavex.storage.ObservableLocalStorage.Factory 
          // The anonymous factory keeps only a reference to the component. storeName is the single
          // value the caller supplies.
          return (T) new ObservableLocalStorage.Factory() {
            @Override
            public ObservableLocalStorage create(String storeName) {
              // Each create call builds a new ObservableLocalStorage, and nothing is cached by
              // storeName. Two calls with the same name therefore return two separate instances.
              // The context and dispatcher are fetched when create runs, not when the factory is
              // made.
              return new ObservableLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), storeName);
            }
          };

          case 142: // com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSourceImpl 
          return (T) new StudentOnboardingRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindStudentOnboardingApiService$student_onboardingProvider.get(), singletonCImpl.apiRequestBuilderProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 143: // com.quavavex.service.studentonboarding.StudentOnboardingApiServiceImpl 
          return (T) new StudentOnboardingApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudentOnboardingApi$student_onboardingProvider.get());

          case 144: // com.quavavex.service.studentonboarding.di.StudentOnboardingServiceModule_Companion_ProvideStudentOnboardingApi$student_onboardingFactory 
          return (T) StudentOnboardingServiceModule_Companion_ProvideStudentOnboardingApi$student_onboardingFactory.provideStudentOnboardingApi$student_onboarding(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 145: // com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiServiceImpl 
          return (T) new TutorStudentFeedbackApiServiceImpl(singletonCImpl.provideTutorStudentFeedbackApi$tutor_student_feedbackProvider.get(), singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl());

          case 146: // com.quavavex.service.tutorstudentfeedback.di.TutorStudentFeedbackModule_Companion_ProvideTutorStudentFeedbackApi$tutor_student_feedbackFactory 
          return (T) TutorStudentFeedbackModule_Companion_ProvideTutorStudentFeedbackApi$tutor_student_feedbackFactory.provideTutorStudentFeedbackApi$tutor_student_feedback(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 147: // com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiServiceImpl 
          return (T) new AiTutorStudentFeedbackApiServiceImpl(singletonCImpl.provideAiTutorStudentFeedbackApi$tutor_student_feedbackProvider.get(), singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl());

          case 148: // com.quavavex.service.tutorstudentfeedback.di.TutorStudentFeedbackModule_Companion_ProvideAiTutorStudentFeedbackApi$tutor_student_feedbackFactory 
          return (T) TutorStudentFeedbackModule_Companion_ProvideAiTutorStudentFeedbackApi$tutor_student_feedbackFactory.provideAiTutorStudentFeedbackApi$tutor_student_feedback(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 149: // com.quavavex.analytics.AnalyticsReleaseModule_ProvideEventStoreFactory 
          // Also a static module method with no arguments, like case 120.
          return (T) AnalyticsReleaseModule_ProvideEventStoreFactory.provideEventStore();

          case 150: // com.quavavex.data.anytimeminutescredit.di.AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditRepository$anytime_minutes_creditFactory 
          // The repository is built from a remote source returned by a component method. It gets
          // no coroutine scope, unlike cases 132, 134 and 187.
          return (T) AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditRepository$anytime_minutes_creditFactory.provideAnytimeMinutesCreditRepository$anytime_minutes_credit(singletonCImpl.anytimeMinutesCreditRemoteDataSourceImpl());

          case 151: // com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiServiceImpl 
          return (T) new AnytimeMinutesCreditApiServiceImpl(singletonCImpl.provideAnytimeMinutesCreditApi$anytimeminutescreditProvider.get());

          case 152: // com.quavavex.service.anytimeminutescredit.di.AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditApi$anytimeminutescreditFactory 
          return (T) AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditApi$anytimeminutescreditFactory.provideAnytimeMinutesCreditApi$anytimeminutescredit(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 153: // com.quavavex.data.aiuserassessment.AiUserAssessmentRepository 
          // Besides its remote source, the repository receives apiRequestBuilderProvider directly,
          // along with the application coroutine scope.
          return (T) new AiUserAssessmentRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindAiUserAssessmentRemoteDataSource$ai_user_assessmentProvider.get(), singletonCImpl.apiRequestBuilderProvider.get());

          case 154: // com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSourceImpl 
          // This constructor starts with the error handler, then the auth role provider and the
          // service. The other remote sources in this switch begin with the auth role provider.
          return (T) new AiUserAssessmentRemoteDataSourceImpl(singletonCImpl.bindErrorResponseHandler$coreProvider.get(), singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindAiUserAssessmentService$ai_user_assessmentProvider.get());

          case 155: // com.quavavex.service.aiuserassessment.AiUserAssessmentServiceImpl 
          return (T) new AiUserAssessmentServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.aiUserAssessmentApi());

          case 156: // com.quavavex.data.lessonplan.LessonPlanRemoteDataSourceImpl 
          return (T) new LessonPlanRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindLessonPlanApiService$lesson_planProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 157: // com.quavavex.service.lessonplan.LessonPlanApiServiceImpl 
          return (T) new LessonPlanApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideLessonPlanApi$lesson_planProvider.get());

          case 158: // com.quavavex.service.lessonplan.di.LessonPlanServiceModule_Companion_ProvideLessonPlanApi$lesson_planFactory 
          return (T) LessonPlanServiceModule_Companion_ProvideLessonPlanApi$lesson_planFactory.provideLessonPlanApi$lesson_plan(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 159: // com.quavavex.data.curriculum.CurriculumRemoteDataSourceImpl 
          return (T) new CurriculumRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindCurriculumApiService$curriculumProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 160: // com.quavavex.service.curriculum.CurriculumApiServiceImpl 
          return (T) new CurriculumApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideCurriculumApi$curriculumProvider.get());

          case 161: // com.quavavex.service.curriculum.di.CurriculumServiceModule_Companion_ProvideCurriculumApi$curriculumFactory 
          return (T) CurriculumServiceModule_Companion_ProvideCurriculumApi$curriculumFactory.provideCurriculumApi$curriculum(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 162: // com.quavavex.domain.tutorplatform.TutorPlatformProviderImpl 
          // The tutor platform choice is built from quavavexEnvironment() and the user session
          // manager.
          return (T) new TutorPlatformProviderImpl(singletonCImpl.quavavexEnvironment(), singletonCImpl.bindUserSessionManagerProvider.get());

          case 163: // com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiServiceImpl 
          return (T) new StudentGroupLessonInvitationApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudentGroupLessonInvitationApi$student_group_lesson_invitationProvider.get());

          case 164: // com.quavavex.service.studentgrouplessoninvitation.di.StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationApi$student_group_lesson_invitationFactory 
          return (T) StudentGroupLessonInvitationModule_Companion_ProvideStudentGroupLessonInvitationApi$student_group_lesson_invitationFactory.provideStudentGroupLessonInvitationApi$student_group_lesson_invitation(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 165: // com.quavavex.domain.lesson.PendingBookingRepository 
          // Needs nothing but the application coroutine scope.
          return (T) new PendingBookingRepository(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get());

          case 166: // com.quavavex.utils.CurrencyHelper 
          return (T) new CurrencyHelper();

          case 167: // com.quavavex.data.camailivechat.di.CamAiLiveChatModule_Companion_ProvideCamAiChatRepository$cam_ai_live_chatFactory 
          // Argument order is websocket source, then message source, then lesson source.
          return (T) CamAiLiveChatModule_Companion_ProvideCamAiChatRepository$cam_ai_live_chatFactory.provideCamAiChatRepository$cam_ai_live_chat(singletonCImpl.bindWebSocketDataSource$cam_ai_live_chatProvider.get(), singletonCImpl.bindRemoteMessageDataSource$cam_ai_live_chatProvider.get(), singletonCImpl.bindRemoteLessonDataSource$cam_ai_live_chatProvider.get());

          case 168: // com.quavavex.data.camailivechat.CamAiWebSocketDataSourceImpl 
          // The websocket source gets only camAiWebSocketServiceImpl(). It has no auth role
          // provider or error handler, unlike the message and lesson sources in cases 169 and 170.
          return (T) new CamAiWebSocketDataSourceImpl(singletonCImpl.camAiWebSocketServiceImpl());

          case 169: // com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSourceImpl 
          return (T) new CamAiMessagesRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.camAiMessageServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 170: // com.quavavex.data.camailivechat.CamAiLessonRemoteDataSourceImpl 
          return (T) new CamAiLessonRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.camAiLessonServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 171: // com.quavavex.data.tutorprofile.di.TutorProfileDataModule_Companion_ProvideTutorProfileRepository$tutor_profileFactory 
          return (T) TutorProfileDataModule_Companion_ProvideTutorProfileRepository$tutor_profileFactory.provideTutorProfileRepository$tutor_profile(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindTutorProfileRemoteDataSource$tutor_profileProvider.get());

          case 172: // com.quavavex.data.tutorprofile.TutorProfileRemoteDataSourceImpl 
          return (T) new TutorProfileRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.tutorProfileApiServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 173: // com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSourceImpl 
          return (T) new NuxOnboardingResponseRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindNuxOnboardingResponseApiService$nux_onboarding_responseProvider.get(), singletonCImpl.apiRequestBuilderProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 174: // com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiServiceImpl 
          return (T) new NuxOnboardingResponseApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideLessonPlanApi$nux_onboarding_responseProvider.get());

          case 175: // com.quavavex.service.nuxonboardingresponse.di.NuxOnboardingResponseServiceModule_Companion_ProvideLessonPlanApi$nux_onboarding_responseFactory 
          // Despite the method name, this binding yields the NuxOnboardingResponseApi held in
          // provideLessonPlanApi$nux_onboarding_responseProvider. It is separate from the
          // LessonPlanApi of case 158; they only share the authed Retrofit they are both built
          // from.
          return (T) NuxOnboardingResponseServiceModule_Companion_ProvideLessonPlanApi$nux_onboarding_responseFactory.provideLessonPlanApi$nux_onboarding_response(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 176: // com.quavavex.data.lessonintent.LessonIntentRemoteDataSourceImpl 
          return (T) new LessonIntentRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.bindLessonIntentApiService$lesson_intentProvider.get(), singletonCImpl.apiRequestBuilderProvider.get(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 177: // com.quavavex.service.lessonintent.LessonIntentApiServiceImpl 
          return (T) new LessonIntentApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl());

          case 178: // com.quavavex.data.repeatinglessonsequence.di.RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceRepository$repeatinglessonsequenceFactory 
          // The same shape as case 150: a single remote source from a component method and no
          // coroutine scope.
          return (T) RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceRepository$repeatinglessonsequenceFactory.provideRepeatingLessonSequenceRepository$repeatinglessonsequence(singletonCImpl.repeatingLessonSequenceRemoteDataSourceImpl());

          case 179: // com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiServiceImpl 
          // This is the only ApiServiceImpl in the switch that also receives
          // apiRequestBuilderProvider. It takes it in addition to the generic service, the
          // converter and its Retrofit API.
          return (T) new RepeatingLessonSequenceApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.apiRequestBuilderProvider.get(), singletonCImpl.provideRepeatingLessonSequenceApi$repeatinglessonsequenceProvider.get());

          case 180: // com.quavavex.service.repeatinglessonsequence.di.RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceApi$repeatinglessonsequenceFactory 
          return (T) RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceApi$repeatinglessonsequenceFactory.provideRepeatingLessonSequenceApi$repeatinglessonsequence(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 181: // com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiServiceImpl 
          return (T) new StudyBuddyInvitationApiServiceImpl(singletonCImpl.provideGenericApiService$coreProvider.get(), singletonCImpl.responseBodyConverterImpl(), singletonCImpl.provideStudyBuddyInvitationApi$study_buddy_invitationProvider.get());

          case 182: // com.quavavex.service.studybuddyinvitation.di.StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationApi$study_buddy_invitationFactory 
          return (T) StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationApi$study_buddy_invitationFactory.provideStudyBuddyInvitationApi$study_buddy_invitation(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 183: // com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiServiceImpl 
          return (T) new StudentTutorInterestEventApiServiceImpl(singletonCImpl.provideStudentTutorInterestEventApi$student_tutor_interest_eventsProvider.get());

          case 184: // com.quavavex.service.studenttutorinterestevent.di.StudentTutorInterestEventModule_Companion_ProvideStudentTutorInterestEventApi$student_tutor_interest_eventsFactory 
          return (T) StudentTutorInterestEventModule_Companion_ProvideStudentTutorInterestEventApi$student_tutor_interest_eventsFactory.provideStudentTutorInterestEventApi$student_tutor_interest_events(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 185: // com.quavavex.service.student.StudentApiServiceImpl 
          return (T) new StudentApiServiceImpl(singletonCImpl.provideStudentApi$studentProvider.get());

          case 186: // com.quavavex.service.student.di.StudentServiceModule_Companion_ProvideStudentApi$studentFactory 
          return (T) StudentServiceModule_Companion_ProvideStudentApi$studentFactory.provideStudentApi$student(singletonCImpl.provideAuthedRetrofit$networkProvider.get());

          case 187: // com.quavavex.data.videosession.di.VideoSessionModule_Companion_ProvideVideoSessionRepository$video_sessionFactory 
          // Like case 132, this repository gets the application coroutine scope, its remote source
          // from a provider field and a local source from a component method.
          return (T) VideoSessionModule_Companion_ProvideVideoSessionRepository$video_sessionFactory.provideVideoSessionRepository$video_session(singletonCImpl.provideApplicationCoroutineScope$lib_coroutineProvider.get(), singletonCImpl.bindRemoteDataSource$video_sessionProvider.get(), singletonCImpl.videoSessionLocalDataSource());

          case 188: // com.quavavex.data.videosession.VideoSessionRemoteDataSourceImpl 
          return (T) new VideoSessionRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.videoSessionApiServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 189: // com.quavavex.video.api.provider.VideoPlatformStoreImpl 
          // Arguments go OpenTok factory first, then Agora factory, taken from factoryProvider3
          // and factoryProvider4. Both are factories, so no video platform exists until the store
          // calls create on one.
          return (T) new VideoPlatformStoreImpl(singletonCImpl.factoryProvider3.get(), singletonCImpl.factoryProvider4.get());

          case 190: // com.quavavex.video.api.opentok.OpenTokVideoPlatform.Factory 
          return (T) new OpenTokVideoPlatform.Factory() {
            @Override
            public OpenTokVideoPlatform create(String token, String apiKey, String sessionId) {
              // The context is resolved from applicationContextModule on every create call. A new
              // OpenTokStreamScaleTypeMapper is made for each platform.
              return new OpenTokVideoPlatform(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.openTokVideoPlatformObserver(), apiKey, sessionId, token, new OpenTokStreamScaleTypeMapper());
            }
          };

          case 191: // com.quavavex.video.api.agora.AgoraVideoPlatform.Factory 
          return (T) new AgoraVideoPlatform.Factory() {
            @Override
            public AgoraVideoPlatform create(String token, String appId, String channelName,
                AgoraUserVideoConfigOptions agoraUserVideoConfigOptions) {
              // As in the OpenTok factory, token and appId trade places: create receives token
              // first, while the constructor wants appId first, then token and channelName. They
              // are all Strings, so a wrong order is not caught at compile time; match them by
              // name.
              return new AgoraVideoPlatform(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.agoraVideoPlatformObserver(), appId, token, channelName, agoraUserVideoConfigOptions, new AgoraStreamScaleTypeMapper());
            }
          };

          case 192: // com.quavavex.classroom.lobby.LobbyStateMapperImpl.Factory 
          return (T) new LobbyStateMapperImpl.Factory() {
            @Override
            public LobbyStateMapperImpl create(String lessonId, VideoPlatform videoPlatform,
                ClassroomObserver classroomObserver) {
              // lessonId, videoPlatform and classroomObserver come from the caller. The session
              // manager, dispatcher and environment are read from the component on each create
              // call, so one factory instance can serve any number of lessons.
              return new LobbyStateMapperImpl(lessonId, videoPlatform, classroomObserver, singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.quavavexEnvironment());
            }
          };

          case 193: // com.quavavex.classroom.ClassroomObserverStoreImpl 
          // The store gets ClassroomObserverImpl.Factory through factoryProvider6. It receives a
          // way to make observers, not a single observer instance.
          return (T) new ClassroomObserverStoreImpl(singletonCImpl.factoryProvider6.get());

          case 194: // com.quavavex.classroom.ClassroomObserverImpl.Factory 
          return (T) new ClassroomObserverImpl.Factory() {
            @Override
            public ClassroomObserverImpl create(WebsocketWatchable watcher) {
              // Only the websocket watcher differs between observers. The session manager and
              // dispatcher are taken from the component each time create runs.
              return new ClassroomObserverImpl(watcher, singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
            }
          };

          case 195: // com.quavavex.ws.watchable.provider.WatchableProviderImpl 
          return (T) new WatchableProviderImpl();

          case 196: // com.quavavex.classroom.lobby.AllowableDurationInfoListenerImpl.Factory 
          return (T) new AllowableDurationInfoListenerImpl.Factory() {
            @Override
            public AllowableDurationInfoListenerImpl create(String lessonId, String tutorId) {
              // lessonId and tutorId are supplied per call. The LessonV2Repository, auth role
              // provider and dispatcher come from provider fields at create time.
              return new AllowableDurationInfoListenerImpl(lessonId, tutorId, singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.provideLessonsV2Repository$lesson_v2Provider.get(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());
            }
          };

          case 197: // com.quavavex.data.tutorstatus.di.TutorStatusDataModule_Companion_ProvideTutorStatusRepository$tutor_statusFactory 
          // The tutor status repository takes only its remote source, with no scope or local
          // source.
          return (T) TutorStatusDataModule_Companion_ProvideTutorStatusRepository$tutor_statusFactory.provideTutorStatusRepository$tutor_status(singletonCImpl.bindTutorStatusRemoteDataSource$tutor_statusProvider.get());

          case 198: // com.quavavex.data.tutorstatus.TutorStatusRemoteDataSourceImpl 
          return (T) new TutorStatusRemoteDataSourceImpl(singletonCImpl.bindAuthRoleProvider$legacy_commonProvider.get(), singletonCImpl.tutorStatusApiServiceImpl(), singletonCImpl.bindErrorResponseHandler$coreProvider.get());

          case 199: // com.quavavex.classroom.classroom.ClassroomStateMapperImpl.Factory 
          return (T) new ClassroomStateMapperImpl.Factory() {
            @Override
            public ClassroomStateMapperImpl create(String lessonId, String videoSessionId,
                List<String> lessonParticipantIds, ClassroomObserver classroomObserver,
                VideoPlatform videoPlatform) {
              // Twelve component dependencies follow the five caller arguments. Three of them are
              // factories, not built objects: factoryProvider8 for LessonSlidesAndWhiteboard,
              // factoryProvider2 for ExperimentUseCase and factoryProvider9 for
              // LessonSummaryUpdateObserver. The remaining helpers, such as the caption and
              // raise-hand use cases and imageUrlProvider, come from component methods on every
              // create call.
              return new ClassroomStateMapperImpl(lessonId, videoSessionId, lessonParticipantIds, classroomObserver, videoPlatform, singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.localStorageImpl(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get(), singletonCImpl.factoryProvider8.get(), singletonCImpl.factoryProvider2.get(), singletonCImpl.factoryProvider9.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.quavavexEnvironment(), singletonCImpl.toggleCaptionUseCase(), singletonCImpl.raiseHandUseCase(), singletonCImpl.imageUrlProvider());
            }
          };

          // Any id that reaches get1 without a matching case ends up here, and the AssertionError
          // carries that id. A new binding in the 100 to 199 range needs its own case, or the
          // first get() on it throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
