package com.quavavex.quavavex;
import com.quavavex.china.token.provider.ChinaApiAuthTokenProviderImpl;
import com.quavavex.china.token.provider.GetJwtTokenUseCase;
import com.quavavex.classroom.ClassroomLoadingV2Router;
import com.quavavex.classroom.classroom.ClassroomResource;
import com.quavavex.classroom.lobby.LessonDurationInputValidatorImpl;
import com.quavavex.classroom.lobby.LessonDurationServerErrorMapperImpl;
import com.quavavex.classroom.usecase.GetWhiteboardParamUseCase;
import com.quavavex.classroom.usecase.RaiseHandUseCase;
import com.quavavex.classroom.usecase.ToggleCaptionUseCase;
import com.quavavex.classroom.usecase.UpdateHeartBeatUseCase;
import com.quavavex.data.campaign.CampaignRemoteDataSourceImpl;
import com.quavavex.data.campaign.CampaignRepository;
import com.quavavex.data.campaign.di.CampaignDataModule_Companion_ProvideDiscoveryRepository$campaignFactory;
import com.quavavex.data.charge.ChargeRemoteDataSourceImpl;
import com.quavavex.data.charge.ChargeRepository;
import com.quavavex.data.charge.di.ChargeDataModule_Companion_ProvideChargeRepository$chargeFactory;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.ielts.IeltsRemoteDataSourceImpl;
import com.quavavex.data.ielts.IeltsRepository;
import com.quavavex.data.ielts.di.IeltsDataModule_Companion_ProvideIeltsRepository$ieltsFactory;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonplan.LessonPlanRemoteDataSource;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.paidtrialauth.PaidTrialAuthDataSourceImpl;
import com.quavavex.data.session.SessionRepository;
import com.quavavex.data.student.StudentRemoteDataSourceImpl;
import com.quavavex.data.studentlearningtargets.StudentLearningTargetDataLoader;
import com.quavavex.data.studentlearningtargets.StudentLearningTargetRemoteDataSourceImpl;
import com.quavavex.data.studentlearningtargets.StudentLearningTargetRepository;
import com.quavavex.data.videosession.VideoSessionLocalDataSource;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.feature.devsettings.router.DevSettingsRouter;
import com.quavavex.featuredump.navigation.routers.CompletedLessonChatRouter;
import com.quavavex.featuredump.navigation.routers.CurriculumDetailsRouter;
import com.quavavex.featuredump.navigation.routers.DeleteAccountRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigationimpl.coordinators.DevSettingsCoordinator;
import com.quavavex.navigationimpl.coordinators.DiscoveryCoordinator;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideDevSettingsCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideDiscoveryCoordinatorFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideClassroomRouterV2Factory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideCompletedLessonChatRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideCurriculumDetailsRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideDeleteAccountRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideDevSettingsRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideDiscoveryRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideMakeReservationRouterFactory;
import com.quavavex.navigationimpl.navigators.DevSettingsNavigator;
import com.quavavex.navigationimpl.navigators.DiscoveryNavigator;
import com.quavavex.network.china.AuthHeaderInterceptor;
import com.quavavex.network.china.AuthedChinaRetrofitProvider;
import com.quavavex.network.websocket.WebsocketConnection;
import com.quavavex.service.campaign.CampaignApi;
import com.quavavex.service.campaign.CampaignApiServiceImpl;
import com.quavavex.service.campaign.di.CampaignServiceModule_Companion_ProvideCampaignApi$campaignFactory;
import com.quavavex.service.charge.ChargeApiServiceImpl;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.core.service.GenericApiService;
import com.quavavex.service.ielts.IeltsApi;
import com.quavavex.service.ielts.IeltsApiServiceImpl;
import com.quavavex.service.ielts.IeltsMockApi;
import com.quavavex.service.ielts.di.IeltsServiceModule_Companion_ProvideIeltsApi$ieltsFactory;
import com.quavavex.service.ielts.di.IeltsServiceModule_Companion_ProvideIeltsMockApi$ieltsFactory;
import com.quavavex.service.student.StudentApiService;
import com.quavavex.service.studentlearningtargets.StudentLearningTargetApiService;
import com.quavavex.service.tutorstatus.TutorStatusApi;
import com.quavavex.service.tutorstatus.TutorStatusApiServiceImpl;
import com.quavavex.service.tutorstatus.di.TutorStatusServiceModule_Companion_ProvideTutorStatusApi$tutor_statusFactory;
import com.quavavex.service.user.china.ChinaUserApi;
import com.quavavex.service.user.china.ChinaUserApiServiceImpl;
import com.quavavex.service.user.china.di.ChinaUserServiceModule_Companion_ProvideChinaUserApi$user_chinaFactory;
import com.quavavex.service.videosession.VideoSessionApi;
import com.quavavex.service.videosession.VideoSessionApiServiceImpl;
import com.quavavex.service.videosession.di.VideoSessionModule_Companion_ProvideVideoSessionApi$video_sessionFactory;
import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApi;
import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApiServiceImpl;
import com.quavavex.service.whiteboardtimeline.di.WhiteboardTimelineModule_Companion_ProvideWhiteboardTimelineApi$whiteboard_timelineFactory;
import com.quavavex.settings.discovery.DiscoveryRouter;
import com.quavavex.storage.ObservableLocalStorage;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.video.api.agora.AgoraVideoPlatformObserver;
import com.quavavex.video.api.agora.TranscriptUtil;
import com.quavavex.video.api.opentok.OpenTokPublisherListener;
import com.quavavex.video.api.opentok.OpenTokSessionListener;
import com.quavavex.video.api.opentok.OpenTokSubscriberListener;
import com.quavavex.video.api.opentok.OpenTokSubscriberPropertyChangeListener;
import com.quavavex.video.api.opentok.OpenTokVideoPlatformObserver;
import com.quavavex.video.api.opentok.OpentokErrorCodeMapper;
import com.quavavex.ws.watch.di.WebSocketWatchModule_Companion_ProvideWsEndpoint$ws_watchFactory;
import com.velradex.paidauthtrial.PaidTrialAuthApi;
import com.velradex.paidauthtrial.PaidTrialAuthApiServiceImpl;
import com.velradex.paidauthtrial.di.PaidTrialAuthServiceModule_Companion_ProvidePaidTrialAuthApi$paid_trial_authFactory;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/*
 * This file is an excerpt of a larger class. It holds the singleton component's
 * factory methods that build routers, coordinators, API services, repositories,
 * data sources and video/websocket helpers from the shared providers.
 *
 * Members used here but declared elsewhere in the class:
 *   LocalStorageImpl localStorageImpl()
 *   UniqueIdProviderImpl uniqueIdProviderImpl()
 *   ResponseBodyConverterImpl responseBodyConverterImpl()
 *   ClassroomV2Coordinator classroomV2Coordinator()
 *   TutorsTabCoordinator tutorsTabCoordinator()
 *   HomeTabCoordinator homeTabCoordinator()
 *   RootCoordinator rootCoordinator()
 *   DeleteAccountCoordinator deleteAccountCoordinator()
 *   CoursesCoordinator coursesCoordinator()
 *   ReservationCoordinator reservationCoordinator()
 *   TutorProfileCoordinator tutorProfileCoordinator()
 *   PhoneVerificationCoordinator phoneVerificationCoordinator()
 *   WebSocketFactory webSocketFactory()
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

  /**
   * The singleton component holds the shared Provider fields and the methods that build each
   * dependency. A method that uses new returns a fresh object on every call. Any sharing comes
   * only through the Provider fields.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {

    /**
     * This is the source of the application Context for every method here that needs one.
     */
    private final ApplicationContextModule applicationContextModule;

    Provider<DevSettingsNavigator> devSettingsNavigatorProvider;

    Provider<DiscoveryNavigator> discoveryNavigatorProvider;

    Provider<Moshi> provideMoshi$serializationProvider;

    Provider<StudentLearningTargetApiService> bindStudentLearningTargetApiService$student_learning_targetsProvider;

    Provider<ServerEnvironment> provideServerEnvironmentProvider;

    Provider<LessonParticipantRepository> provideLessonsV2Repository$lesson_participantProvider;

    Provider<UserSessionManager> bindUserSessionManagerProvider;

    Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;

    Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;

    Provider<ApiRequestBuilder> apiRequestBuilderProvider;

    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;

    Provider<LessonPlanRemoteDataSource> bindRemoteDataSource$lesson_planProvider;

    Provider<StudentApiService> bindStudentApiService$studentProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;

    Provider<ObservableLocalStorage.Factory> factoryProvider;

    /**
     * This is the authenticated Retrofit that most service APIs here are built from. Read the note
     * on the second Retrofit provider before switching an API from one to the other.
     */
    Provider<Retrofit> provideAuthedRetrofit$networkProvider;

    Provider<OkHttpClient> provideOkHttpClient$http_client_providerProvider;

    /**
     * This second authenticated Retrofit is separate from the one above. The IELTS, campaign and
     * China user APIs are built from it. Paid trial, tutor status, video session, whiteboard
     * timeline and the IELTS mock API use the other one. Moving an API between the two changes
     * which Retrofit instance its requests go through.
     */
    Provider<Retrofit> provideAuthedRetrofit$network_chinaProvider;

    Provider<GenericApiService> provideGenericApiService$coreProvider;

    Provider<SessionRepository> provideSessionRepository$sessionProvider;

    MakeReservationRouter makeReservationRouter() {
      // The reservation router depends on three coordinators, each obtained through its own method
      // call.
      return RouterModule_ProvideMakeReservationRouterFactory.provideMakeReservationRouter(reservationCoordinator(), homeTabCoordinator(), tutorProfileCoordinator());
    }

    ClassroomLoadingV2Router classroomLoadingV2Router() {
      // The classroom loading router spans five coordinators. A change to any of their
      // construction affects this router too.
      return RouterModule_ProvideClassroomRouterV2Factory.provideClassroomRouterV2(classroomV2Coordinator(), phoneVerificationCoordinator(), rootCoordinator(), tutorProfileCoordinator(), tutorsTabCoordinator());
    }

    PaidTrialAuthApi paidTrialAuthApi() {
      return PaidTrialAuthServiceModule_Companion_ProvidePaidTrialAuthApi$paid_trial_authFactory.providePaidTrialAuthApi$paid_trial_auth(provideAuthedRetrofit$networkProvider.get());
    }

    PaidTrialAuthApiServiceImpl paidTrialAuthApiServiceImpl() {
      return new PaidTrialAuthApiServiceImpl(paidTrialAuthApi());
    }

    PaidTrialAuthDataSourceImpl paidTrialAuthDataSourceImpl() {
      // The paid trial data source wraps a freshly built API service and adds the auth role, the
      // request builder and the error handler from providers.
      return new PaidTrialAuthDataSourceImpl(paidTrialAuthApiServiceImpl(), bindAuthRoleProvider$legacy_commonProvider.get(), apiRequestBuilderProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    LessonDurationInputValidatorImpl lessonDurationInputValidatorImpl() {
      // The two lesson duration helpers and ClassroomResource all read their Context from
      // applicationContextModule.
      return new LessonDurationInputValidatorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    LessonDurationServerErrorMapperImpl lessonDurationServerErrorMapperImpl() {
      return new LessonDurationServerErrorMapperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    TutorStatusApi tutorStatusApi() {
      return TutorStatusServiceModule_Companion_ProvideTutorStatusApi$tutor_statusFactory.provideTutorStatusApi$tutor_status(provideAuthedRetrofit$networkProvider.get());
    }

    TutorStatusApiServiceImpl tutorStatusApiServiceImpl() {
      return new TutorStatusApiServiceImpl(tutorStatusApi());
    }

    GetWhiteboardParamUseCase getWhiteboardParamUseCase() {
      // The whiteboard param, caption toggle, raise hand and heartbeat use cases are wired the
      // same way: the dispatcher plus the lesson participant repository from
      // provideLessonsV2Repository.
      return new GetWhiteboardParamUseCase(bindDispatcher$lib_coroutineProvider.get(), provideLessonsV2Repository$lesson_participantProvider.get());
    }

    LessonPlanRepository lessonPlanRepository() {
      return new LessonPlanRepository(bindRemoteDataSource$lesson_planProvider.get());
    }

    StudentRemoteDataSourceImpl studentRemoteDataSourceImpl() {
      return new StudentRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindStudentApiService$studentProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    StudentLearningTargetRemoteDataSourceImpl studentLearningTargetRemoteDataSourceImpl() {
      return new StudentLearningTargetRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindStudentLearningTargetApiService$student_learning_targetsProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    StudentLearningTargetRepository studentLearningTargetRepository() {
      // The repository receives the coroutine scope from the application coroutine scope provider,
      // not a scope owned by a caller.
      return new StudentLearningTargetRepository(studentLearningTargetRemoteDataSourceImpl(), provideApplicationCoroutineScope$lib_coroutineProvider.get());
    }

    StudentLearningTargetDataLoader studentLearningTargetDataLoader() {
      // Each call builds a new repository and a new remote data source beneath it. Only the user
      // session manager comes from a provider.
      return new StudentLearningTargetDataLoader(bindUserSessionManagerProvider.get(), studentLearningTargetRepository());
    }

    ClassroomResource classroomResource() {
      return new ClassroomResource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    VideoSessionApi videoSessionApi() {
      return VideoSessionModule_Companion_ProvideVideoSessionApi$video_sessionFactory.provideVideoSessionApi$video_session(provideAuthedRetrofit$networkProvider.get());
    }

    VideoSessionApiServiceImpl videoSessionApiServiceImpl() {
      // The video session, whiteboard timeline and China user services take the generic API
      // service, a response body converter and their own Retrofit API. The converter comes from
      // responseBodyConverterImpl() on each call.
      return new VideoSessionApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), videoSessionApi());
    }

    VideoSessionLocalDataSource videoSessionLocalDataSource() {
      // The local data source pairs Moshi with the ObservableLocalStorage factory from
      // factoryProvider.
      return new VideoSessionLocalDataSource(provideMoshi$serializationProvider.get(), factoryProvider.get());
    }

    ToggleCaptionUseCase toggleCaptionUseCase() {
      return new ToggleCaptionUseCase(bindDispatcher$lib_coroutineProvider.get(), provideLessonsV2Repository$lesson_participantProvider.get());
    }

    RaiseHandUseCase raiseHandUseCase() {
      return new RaiseHandUseCase(bindDispatcher$lib_coroutineProvider.get(), provideLessonsV2Repository$lesson_participantProvider.get());
    }

    WhiteboardTimelineApi whiteboardTimelineApi() {
      return WhiteboardTimelineModule_Companion_ProvideWhiteboardTimelineApi$whiteboard_timelineFactory.provideWhiteboardTimelineApi$whiteboard_timeline(provideAuthedRetrofit$networkProvider.get());
    }

    WhiteboardTimelineApiServiceImpl whiteboardTimelineApiServiceImpl() {
      return new WhiteboardTimelineApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), whiteboardTimelineApi());
    }

    UpdateHeartBeatUseCase updateHeartBeatUseCase() {
      return new UpdateHeartBeatUseCase(bindDispatcher$lib_coroutineProvider.get(), provideLessonsV2Repository$lesson_participantProvider.get());
    }

    OpenTokSubscriberListener openTokSubscriberListener() {
      return new OpenTokSubscriberListener(new OpentokErrorCodeMapper());
    }

    OpenTokPublisherListener openTokPublisherListener() {
      // Of the three OpenTok listeners, only the publisher listener also takes the dispatcher.
      return new OpenTokPublisherListener(bindDispatcher$lib_coroutineProvider.get(), new OpentokErrorCodeMapper());
    }

    OpenTokSessionListener openTokSessionListener() {
      return new OpenTokSessionListener(new OpentokErrorCodeMapper());
    }

    OpenTokVideoPlatformObserver openTokVideoPlatformObserver() {
      // The subscriber, publisher and session listeners each build their own
      // OpentokErrorCodeMapper, so no mapper instance is shared among them.
      return new OpenTokVideoPlatformObserver(openTokSubscriberListener(), openTokPublisherListener(), openTokSessionListener(), new OpenTokSubscriberPropertyChangeListener());
    }

    AgoraVideoPlatformObserver agoraVideoPlatformObserver() {
      // A new TranscriptUtil is built for each Agora observer.
      return new AgoraVideoPlatformObserver(bindDispatcher$lib_coroutineProvider.get(), new TranscriptUtil());
    }

    WebsocketConnection websocketConnection() {
      // Each call wraps the result of webSocketFactory() in a new connection.
      return new WebsocketConnection(webSocketFactory());
    }

    // Websocket endpoint for the current role and server environment.
    String namedString2() {
      return WebSocketWatchModule_Companion_ProvideWsEndpoint$ws_watchFactory.provideWsEndpoint$ws_watch(bindAuthRoleProvider$legacy_commonProvider.get(), provideServerEnvironmentProvider.get());
    }

    CompletedLessonChatRouter completedLessonChatRouter() {
      return RouterModule_ProvideCompletedLessonChatRouterFactory.provideCompletedLessonChatRouter(tutorProfileCoordinator());
    }

    DeleteAccountRouter deleteAccountRouter() {
      return RouterModule_ProvideDeleteAccountRouterFactory.provideDeleteAccountRouter(deleteAccountCoordinator());
    }

    CurriculumDetailsRouter curriculumDetailsRouter() {
      return RouterModule_ProvideCurriculumDetailsRouterFactory.provideCurriculumDetailsRouter(rootCoordinator(), coursesCoordinator());
    }

    DevSettingsCoordinator devSettingsCoordinator() {
      // The navigator comes from a provider, but the coordinator itself is built anew on every
      // call.
      return CoordinatorModule_ProvideDevSettingsCoordinatorFactory.provideDevSettingsCoordinator(devSettingsNavigatorProvider.get(), bindUserSessionManagerProvider.get());
    }

    DevSettingsRouter devSettingsRouter() {
      // This calls devSettingsCoordinator() directly, so each router gets the coordinator built by
      // that call.
      return RouterModule_ProvideDevSettingsRouterFactory.provideDevSettingsRouter(rootCoordinator(), devSettingsCoordinator());
    }

    DiscoveryCoordinator discoveryCoordinator() {
      return CoordinatorModule_ProvideDiscoveryCoordinatorFactory.provideDiscoveryCoordinator(discoveryNavigatorProvider.get(), bindUserSessionManagerProvider.get());
    }

    DiscoveryRouter discoveryRouter() {
      // The discovery router takes three coordinators. The discovery one is built here on each
      // call, and the others come from their own methods.
      return RouterModule_ProvideDiscoveryRouterFactory.provideDiscoveryRouter(rootCoordinator(), discoveryCoordinator(), tutorProfileCoordinator());
    }

    GetJwtTokenUseCase getJwtTokenUseCase() {
      // This needs the session repository, the user session manager and local storage together. It
      // is a new instance per call.
      return new GetJwtTokenUseCase(bindDispatcher$lib_coroutineProvider.get(), provideSessionRepository$sessionProvider.get(), bindUserSessionManagerProvider.get(), localStorageImpl());
    }

    ChinaApiAuthTokenProviderImpl chinaApiAuthTokenProviderImpl() {
      return new ChinaApiAuthTokenProviderImpl(getJwtTokenUseCase());
    }

    AuthHeaderInterceptor authHeaderInterceptor() {
      // The header interceptor combines the unique id provider with the China token provider. A
      // new token provider and a new JWT use case are built each time.
      return new AuthHeaderInterceptor(uniqueIdProviderImpl(), chinaApiAuthTokenProviderImpl());
    }

    AuthedChinaRetrofitProvider authedChinaRetrofitProvider() {
      // Each call builds a new auth chain of JWT use case, token provider and header interceptor.
      // Only Moshi, the OkHttpClient and the server environment come from providers.
      return new AuthedChinaRetrofitProvider(provideMoshi$serializationProvider.get(), provideOkHttpClient$http_client_providerProvider.get(), authHeaderInterceptor(), provideServerEnvironmentProvider.get());
    }

    IeltsApi ieltsApi() {
      // The real IELTS API comes from the second Retrofit, but the mock API below comes from the
      // first one. The two IELTS interfaces therefore never share a Retrofit instance.
      return IeltsServiceModule_Companion_ProvideIeltsApi$ieltsFactory.provideIeltsApi$ielts(provideAuthedRetrofit$network_chinaProvider.get());
    }

    IeltsMockApi ieltsMockApi() {
      return IeltsServiceModule_Companion_ProvideIeltsMockApi$ieltsFactory.provideIeltsMockApi$ielts(provideAuthedRetrofit$networkProvider.get());
    }

    IeltsApiServiceImpl ieltsApiServiceImpl() {
      // The service receives both the real and the mock IELTS API. Which one a request uses is
      // decided inside the service, not here.
      return new IeltsApiServiceImpl(ieltsApi(), ieltsMockApi());
    }

    IeltsRemoteDataSourceImpl ieltsRemoteDataSourceImpl() {
      return new IeltsRemoteDataSourceImpl(ieltsApiServiceImpl(), bindErrorResponseHandler$coreProvider.get(), bindAuthRoleProvider$legacy_commonProvider.get());
    }

    IeltsRepository ieltsRepository() {
      return IeltsDataModule_Companion_ProvideIeltsRepository$ieltsFactory.provideIeltsRepository$ielts(ieltsRemoteDataSourceImpl());
    }

    CampaignApi campaignApi() {
      return CampaignServiceModule_Companion_ProvideCampaignApi$campaignFactory.provideCampaignApi$campaign(provideAuthedRetrofit$network_chinaProvider.get());
    }

    CampaignApiServiceImpl campaignApiServiceImpl() {
      return new CampaignApiServiceImpl(campaignApi());
    }

    CampaignRemoteDataSourceImpl campaignRemoteDataSourceImpl() {
      return new CampaignRemoteDataSourceImpl(campaignApiServiceImpl(), bindErrorResponseHandler$coreProvider.get());
    }

    CampaignRepository campaignRepository() {
      // The repository is obtained from the factory method named ProvideDiscoveryRepository and
      // wraps the campaign remote data source built just above.
      return CampaignDataModule_Companion_ProvideDiscoveryRepository$campaignFactory.provideDiscoveryRepository$campaign(campaignRemoteDataSourceImpl());
    }

    ChinaUserApi chinaUserApi() {
      return ChinaUserServiceModule_Companion_ProvideChinaUserApi$user_chinaFactory.provideChinaUserApi$user_china(provideAuthedRetrofit$network_chinaProvider.get());
    }

    ChinaUserApiServiceImpl chinaUserApiServiceImpl() {
      return new ChinaUserApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), chinaUserApi());
    }

    ChargeApiServiceImpl chargeApiServiceImpl() {
      // The charge service is the only API service here built without a Retrofit API interface. It
      // gets just the generic API service and the converter.
      return new ChargeApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl());
    }

    ChargeRemoteDataSourceImpl chargeRemoteDataSourceImpl() {
      // Argument order differs between data sources. Here the auth role provider comes first,
      // while the campaign and IELTS data sources take it last or not at all.
      return new ChargeRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), chargeApiServiceImpl(), bindErrorResponseHandler$coreProvider.get());
    }

    ChargeRepository chargeRepository() {
      return ChargeDataModule_Companion_ProvideChargeRepository$chargeFactory.provideChargeRepository$charge(chargeRemoteDataSourceImpl());
    }
  }
}
