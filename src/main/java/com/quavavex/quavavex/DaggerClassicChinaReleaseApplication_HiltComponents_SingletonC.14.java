package com.quavavex.quavavex;
import com.quavavex.camaichat.CamAiChatRouter;
import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRemoteDataSourceImpl;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.lessonparticipant.LessonParticipantLocalDataSource;
import com.quavavex.data.product.ProductRemoteDataSourceImpl;
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRemoteDataSourceImpl;
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRemoteDataSourceImpl;
import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRemoteDataSourceImpl;
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRemoteDataSourceImpl;
import com.quavavex.data.subscription.SubscriptionRemoteDataSourceImpl;
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackRemoteDataSourceImpl;
import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRemoteDataSourceImpl;
import com.quavavex.data.userpaymentinfo.UserPaymentInfoRemoteDataSourceImpl;
import com.quavavex.database.lessonparticipant.LessonParticipantDao;
import com.quavavex.database.lessonparticipant.LessonParticipantDatabase;
import com.quavavex.database.lessonparticipant.LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDao$lesson_participantFactory;
import com.quavavex.database.lessonparticipant.LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDatabase$lesson_participantFactory;
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProviderImpl;
import com.quavavex.email.verification.EmailVerificationHandlerImpl;
import com.quavavex.email.verification.EmailVerificationRouter;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.feature.aiassessments.router.AssessmentsRouter;
import com.quavavex.feature.checkout.CheckoutRouter;
import com.quavavex.featuredump.navigation.routers.BrowseCurriculumRouter;
import com.quavavex.featuredump.navigation.routers.ChatHistoryRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lessonv2.schedule.navigation.BookLessonV2Router;
import com.quavavex.lessonv2.schedule.navigation.ChooseLessonV2Router;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigationimpl.coordinators.AiAssessmentQuestionsCoordinator;
import com.quavavex.navigationimpl.coordinators.CamAiChatCoordinator;
import com.quavavex.navigationimpl.coordinators.CheckoutCoordinator;
import com.quavavex.navigationimpl.coordinators.PhoneVerificationCoordinator;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideAiAssessmentQuestionsCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideCamAiChatCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideCheckoutCoordinatorFactory;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvidePhoneVerificationCoordinatorFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideAssessmentsRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideBookLessonV2RouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideBrowseCurriculumRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideCamAiChatRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideChatHistoryRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideCheckoutRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideChooseLessonV2RouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideEmailVerificationRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideLessonDetailsRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideOnboardingPaidTrialRouterFactory;
import com.quavavex.navigationimpl.navigators.AiAssessmentQuestionsNavigator;
import com.quavavex.navigationimpl.navigators.CamAiChatNavigator;
import com.quavavex.navigationimpl.navigators.CheckoutNavigator;
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator;
import com.quavavex.navigationimpl.navigators.PhoneVerificationNavigator;
import com.quavavex.navigationimpl.navigators.RootNavigator;
import com.quavavex.network.websocket.ReconnectHandler;
import com.quavavex.network.websocket.WebSocketFactory;
import com.quavavex.network.websocket.WebSocketUrlProviderImpl;
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter;
import com.quavavex.service.aiuserassessment.AiUserAssessmentApi;
import com.quavavex.service.aiuserassessment.AiUserAssessmentModule_Companion_ProvideAiUserAssessmentApi$ai_user_assessmentFactory;
import com.quavavex.service.anytimeminutescredit.AnytimeMinutesCreditApiService;
import com.quavavex.service.camailesson.CamAiLessonApi;
import com.quavavex.service.camailesson.CamAiLessonServiceImpl;
import com.quavavex.service.camailesson.di.CamAiLessonApiModule_Companion_ProvideCamAiLessonApi$cam_ai_lessonFactory;
import com.quavavex.service.camaimessage.CamAiMessageApi;
import com.quavavex.service.camaimessage.CamAiMessageServiceImpl;
import com.quavavex.service.camaiwebsocket.CamAiWebSocketServiceImpl;
import com.quavavex.service.camaiwebsocket.di.CamAiWebSocketServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_websocketFactory;
import com.quavavex.service.chat.di.CamAiMessageApiModule_Companion_ProvideCamAiMessageApi$cam_ai_messageFactory;
import com.quavavex.service.core.service.GenericApiService;
import com.quavavex.service.product.ProductApi;
import com.quavavex.service.product.ProductApiServiceImpl;
import com.quavavex.service.product.di.ProductApiServiceModule_Companion_ProvideProductApi$productFactory;
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApiService;
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitationApiService;
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiService;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiService;
import com.quavavex.service.subscription.SubscriptionApi;
import com.quavavex.service.subscription.SubscriptionApiServiceImpl;
import com.quavavex.service.subscription.di.SubscriptionApiServiceModule_Companion_ProvideSubscriptionApi$subscriptionFactory;
import com.quavavex.service.tutorprofile.TutorProfileApi;
import com.quavavex.service.tutorprofile.TutorProfileApiServiceImpl;
import com.quavavex.service.tutorprofile.di.TutorProfileServiceModule_Companion_ProvideTutorProfileApi$tutor_profileFactory;
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedbackApiService;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiService;
import com.quavavex.service.userpaymentinfo.UserPaymentInfoApiServiceImpl;
import com.quavavex.subfeature.lessondetails.LessonDetailsRouter;
import com.quavavex.user.AuthRoleProvider;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Each method below builds its object fresh on every call; sharing across callers comes only from
 * the Provider fields, which are read with get() at call time. A field still null when a method
 * that reads it runs throws NullPointerException, so the fields must be assigned before any of
 * these methods is used.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    Provider<ServerEnvironment> provideServerEnvironmentProvider;

    Provider<OkHttpClient> provideOkHttpClient$http_client_providerProvider;

    Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;

    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;

    Provider<Moshi> provideMoshi$serializationProvider;

    Provider<RootNavigator> rootNavigatorProvider;

    Provider<AiAssessmentQuestionsNavigator> aiAssessmentQuestionsNavigatorProvider;

    Provider<AiTutorStudentFeedbackApiService> bindAiTutorStudentFeedbackApiService$tutor_student_feedbackProvider;

    Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;

    Provider<StudentGroupLessonInvitationApiService> bindStudentGroupLessonInvitationApiService$student_group_lesson_invitationProvider;

    Provider<CheckoutNavigator> checkoutNavigatorProvider;

    Provider<StudyBuddyInvitationApiService> bindStudyBuddyInvitationApiService$study_buddy_invitationProvider;

    /**
     * The only dependency held directly rather than behind a Provider; the lesson participant
     * database reads the application context from it on every call.
     */
    private final ApplicationContextModule applicationContextModule;

    Provider<StudentTutorInterestEventApiService> bindStudentTutorInterestEventApiService$student_tutor_interest_eventsProvider;

    Provider<PhoneVerificationNavigator> phoneVerificationNavigatorProvider;

    Provider<UserSessionManager> bindUserSessionManagerProvider;

    Provider<TutorStudentFeedbackApiService> bindTutorStudentFeedbackApiService$tutor_student_feedbackProvider;

    Provider<AnytimeMinutesCreditApiService> bindAnytimeMinutesCreditApiService$anytimeminutescreditProvider;

    Provider<ClassroomV2Navigator> classroomV2NavigatorProvider;

    Provider<GenericApiService> provideGenericApiService$coreProvider;

    Provider<RepeatingLessonSequenceApiService> bindRepeatingLessonSequenceApiService$repeatinglessonsequenceProvider;

    Provider<CamAiChatNavigator> camAiChatNavigatorProvider;

    Provider<Retrofit> provideAuthedRetrofit$networkProvider;

    /**
     * Nothing in this class keeps the result, so every call asks the module again. Callers that
     * need one shared database must not rely on this method to hold it.
     */
    LessonParticipantDatabase lessonParticipantDatabase() {
      return LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDatabase$lesson_participantFactory.provideLessonParticipantDatabase$lesson_participant(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Calls lessonParticipantDatabase() again, so each DAO request goes back through the database
     * module instead of reusing an earlier result.
     */
    LessonParticipantDao lessonParticipantDao() {
      return LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDao$lesson_participantFactory.provideLessonParticipantDao$lesson_participant(lessonParticipantDatabase());
    }

    /**
     * The dispatcher comes before the DAO here; the arguments are positional, so their order must
     * match the constructor.
     */
    LessonParticipantLocalDataSource lessonParticipantLocalDataSource() {
      return new LessonParticipantLocalDataSource(bindDispatcher$lib_coroutineProvider.get(), lessonParticipantDao());
    }

    /**
     * The remote data sources mostly take the auth role provider, the API service and the error
     * handler in that order, but not all of them do. Check each constructor before reordering.
     */
    TutorStudentFeedbackRemoteDataSourceImpl tutorStudentFeedbackRemoteDataSourceImpl() {
      return new TutorStudentFeedbackRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindTutorStudentFeedbackApiService$tutor_student_feedbackProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    AiTutorStudentFeedbackRemoteDataSourceImpl aiTutorStudentFeedbackRemoteDataSourceImpl() {
      return new AiTutorStudentFeedbackRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindAiTutorStudentFeedbackApiService$tutor_student_feedbackProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    AnytimeMinutesCreditRemoteDataSourceImpl anytimeMinutesCreditRemoteDataSourceImpl() {
      return new AnytimeMinutesCreditRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindAnytimeMinutesCreditApiService$anytimeminutescreditProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    /**
     * Session manager first, then navigator. checkoutCoordinator() takes the same two kinds of
     * argument in the opposite order.
     */
    AiAssessmentQuestionsCoordinator aiAssessmentQuestionsCoordinator() {
      return CoordinatorModule_ProvideAiAssessmentQuestionsCoordinatorFactory.provideAiAssessmentQuestionsCoordinator(bindUserSessionManagerProvider.get(), aiAssessmentQuestionsNavigatorProvider.get());
    }

    PhoneVerificationCoordinator phoneVerificationCoordinator() {
      return CoordinatorModule_ProvidePhoneVerificationCoordinatorFactory.providePhoneVerificationCoordinator(bindUserSessionManagerProvider.get(), phoneVerificationNavigatorProvider.get());
    }

    /**
     * Builds three new coordinators per call; this router shares none of them with routers made by
     * other calls.
     */
    AssessmentsRouter assessmentsRouter() {
      return RouterModule_ProvideAssessmentsRouter$navigation_implFactory.provideAssessmentsRouter$navigation_impl(aiAssessmentQuestionsCoordinator(), webViewCoordinator(), phoneVerificationCoordinator());
    }

    /**
     * All Retrofit API interfaces in this class come from the same Retrofit provider, so they
     * share its settings.
     */
    AiUserAssessmentApi aiUserAssessmentApi() {
      return AiUserAssessmentModule_Companion_ProvideAiUserAssessmentApi$ai_user_assessmentFactory.provideAiUserAssessmentApi$ai_user_assessment(provideAuthedRetrofit$networkProvider.get());
    }

    PlacementQuizResultUrlProviderImpl placementQuizResultUrlProviderImpl() {
      // A new LocaleProviderImpl is made on each call; no locale state carries over between
      // providers built here.
      return new PlacementQuizResultUrlProviderImpl(webViewUrlProviderImpl(), bindUserSessionManagerProvider.get(), new LocaleProviderImpl());
    }

    /**
     * Goes through rootCoordinator() on every call, so each handler from
     * emailVerificationHandlerImpl() gets its own router.
     */
    EmailVerificationRouter emailVerificationRouter() {
      return RouterModule_ProvideEmailVerificationRouterFactory.provideEmailVerificationRouter(rootCoordinator());
    }

    EmailVerificationHandlerImpl emailVerificationHandlerImpl() {
      return new EmailVerificationHandlerImpl(emailVerificationRouter());
    }

    StudentGroupLessonInvitationRemoteDataSourceImpl studentGroupLessonInvitationRemoteDataSourceImpl() {
      return new StudentGroupLessonInvitationRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindStudentGroupLessonInvitationApiService$student_group_lesson_invitationProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    /**
     * The navigator comes before the session manager here, unlike the other coordinators. This
     * coordinator is also built separately for bookLessonV2Router(), checkoutRouter() and
     * onboardingPaidTrialRouter().
     */
    CheckoutCoordinator checkoutCoordinator() {
      return CoordinatorModule_ProvideCheckoutCoordinatorFactory.provideCheckoutCoordinator(checkoutNavigatorProvider.get(), bindUserSessionManagerProvider.get());
    }

    BookLessonV2Router bookLessonV2Router() {
      return RouterModule_ProvideBookLessonV2RouterFactory.provideBookLessonV2Router(rootCoordinator(), checkoutCoordinator(), webViewCoordinator());
    }

    ProductApi productApi() {
      return ProductApiServiceModule_Companion_ProvideProductApi$productFactory.provideProductApi$product(provideAuthedRetrofit$networkProvider.get());
    }

    /**
     * The product API, the subscription API and the two CamAi APIs are each turned into a service,
     * together with the generic API service and a fresh response body converter.
     */
    ProductApiServiceImpl productApiServiceImpl() {
      return new ProductApiServiceImpl(provideGenericApiService$coreProvider.get(), productApi(), responseBodyConverterImpl());
    }

    ProductRemoteDataSourceImpl productRemoteDataSourceImpl() {
      return new ProductRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindErrorResponseHandler$coreProvider.get(), productApiServiceImpl());
    }

    SubscriptionApi subscriptionApi() {
      return SubscriptionApiServiceModule_Companion_ProvideSubscriptionApi$subscriptionFactory.provideSubscriptionApi$subscription(provideAuthedRetrofit$networkProvider.get());
    }

    SubscriptionApiServiceImpl subscriptionApiServiceImpl() {
      return new SubscriptionApiServiceImpl(subscriptionApi(), responseBodyConverterImpl(), provideGenericApiService$coreProvider.get());
    }

    SubscriptionRemoteDataSourceImpl subscriptionRemoteDataSourceImpl() {
      // The API service comes first here, before the auth role provider and error handler; the
      // payment info source below uses the same order.
      return new SubscriptionRemoteDataSourceImpl(subscriptionApiServiceImpl(), bindAuthRoleProvider$legacy_commonProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    UserPaymentInfoApiServiceImpl userPaymentInfoApiServiceImpl() {
      // This service gets no Retrofit API interface of its own, only the converter and the generic
      // API service.
      return new UserPaymentInfoApiServiceImpl(responseBodyConverterImpl(), provideGenericApiService$coreProvider.get());
    }

    UserPaymentInfoRemoteDataSourceImpl userPaymentInfoRemoteDataSourceImpl() {
      return new UserPaymentInfoRemoteDataSourceImpl(userPaymentInfoApiServiceImpl(), bindAuthRoleProvider$legacy_commonProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    BrowseCurriculumRouter browseCurriculumRouter() {
      return RouterModule_ProvideBrowseCurriculumRouterFactory.provideBrowseCurriculumRouter(coursesCoordinator());
    }

    WebSocketFactory webSocketFactory() {
      // A fresh URL provider, header interceptor and headers provider are created for each
      // factory, while the OkHttp client comes from the shared provider.
      return new WebSocketFactory(new WebSocketUrlProviderImpl(), provideOkHttpClient$http_client_providerProvider.get(), authedHeaderInterceptor(), authedHeadersProviderImpl());
    }

    String namedString() {
      // The endpoint is worked out from the auth role and server environment at the time of the
      // call, not when the component is set up. A socket service built after either value changes
      // gets the endpoint matching the new values.
      return CamAiWebSocketServiceModule_Companion_ProvideWsCamAiEndpoint$cam_ai_websocketFactory.provideWsCamAiEndpoint$cam_ai_websocket(bindAuthRoleProvider$legacy_commonProvider.get(), provideServerEnvironmentProvider.get());
    }

    CamAiWebSocketServiceImpl camAiWebSocketServiceImpl() {
      // Each service gets its own WebSocketFactory and ReconnectHandler. The coroutine scope,
      // dispatcher and Moshi instance come from the shared providers.
      return new CamAiWebSocketServiceImpl(webSocketFactory(), new ReconnectHandler(), provideApplicationCoroutineScope$lib_coroutineProvider.get(), bindDispatcher$lib_coroutineProvider.get(), provideMoshi$serializationProvider.get(), namedString());
    }

    CamAiMessageApi camAiMessageApi() {
      return CamAiMessageApiModule_Companion_ProvideCamAiMessageApi$cam_ai_messageFactory.provideCamAiMessageApi$cam_ai_message(provideAuthedRetrofit$networkProvider.get());
    }

    CamAiMessageServiceImpl camAiMessageServiceImpl() {
      return new CamAiMessageServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), camAiMessageApi());
    }

    CamAiLessonApi camAiLessonApi() {
      return CamAiLessonApiModule_Companion_ProvideCamAiLessonApi$cam_ai_lessonFactory.provideCamAiLessonApi$cam_ai_lesson(provideAuthedRetrofit$networkProvider.get());
    }

    CamAiLessonServiceImpl camAiLessonServiceImpl() {
      return new CamAiLessonServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), camAiLessonApi());
    }

    TutorProfileApi tutorProfileApi() {
      return TutorProfileServiceModule_Companion_ProvideTutorProfileApi$tutor_profileFactory.provideTutorProfileApi$tutor_profile(provideAuthedRetrofit$networkProvider.get());
    }

    TutorProfileApiServiceImpl tutorProfileApiServiceImpl() {
      // Unlike the other API services, this one takes only its Retrofit interface, with no generic
      // service or converter.
      return new TutorProfileApiServiceImpl(tutorProfileApi());
    }

    CamAiChatCoordinator camAiChatCoordinator() {
      // Needs three navigators as well as the session manager, so all four providers must be
      // assigned before this is called.
      return CoordinatorModule_ProvideCamAiChatCoordinatorFactory.provideCamAiChatCoordinator(camAiChatNavigatorProvider.get(), rootNavigatorProvider.get(), classroomV2NavigatorProvider.get(), bindUserSessionManagerProvider.get());
    }

    CamAiChatRouter camAiChatRouter() {
      // The chat coordinator and the root coordinator are both rebuilt for every router.
      return RouterModule_ProvideCamAiChatRouterFactory.provideCamAiChatRouter(camAiChatCoordinator(), rootCoordinator());
    }

    ChatHistoryRouter chatHistoryRouter() {
      return RouterModule_ProvideChatHistoryRouterFactory.provideChatHistoryRouter(settingsTabCoordinator(), tutorProfileCoordinator());
    }

    CheckoutRouter checkoutRouter() {
      return RouterModule_ProvideCheckoutRouterFactory.provideCheckoutRouter(checkoutCoordinator());
    }

    OnboardingPaidTrialRouter onboardingPaidTrialRouter() {
      return RouterModule_ProvideOnboardingPaidTrialRouterFactory.provideOnboardingPaidTrialRouter(onboardingPaidTrialCoordinator(), classroomV2Coordinator(), checkoutCoordinator());
    }

    ChooseLessonV2Router chooseLessonV2Router() {
      // Builds four coordinators on each call; changing what the router takes means editing this
      // list to match.
      return RouterModule_ProvideChooseLessonV2RouterFactory.provideChooseLessonV2Router(scheduleLessonV2Coordinator(), studyBuddiesCoordinator(), homeTabCoordinator(), rootCoordinator());
    }

    RepeatingLessonSequenceRemoteDataSourceImpl repeatingLessonSequenceRemoteDataSourceImpl() {
      return new RepeatingLessonSequenceRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindRepeatingLessonSequenceApiService$repeatinglessonsequenceProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    StudyBuddyInvitationRemoteDataSourceImpl studyBuddyInvitationRemoteDataSourceImpl() {
      return new StudyBuddyInvitationRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindStudyBuddyInvitationApiService$study_buddy_invitationProvider.get(), bindErrorResponseHandler$coreProvider.get());
    }

    StudentTutorInterestEventRemoteDataSourceImpl studentTutorInterestEventRemoteDataSourceImpl() {
      // The error handler comes first for this source, unlike its siblings. Keep this order in
      // step with the constructor.
      return new StudentTutorInterestEventRemoteDataSourceImpl(bindErrorResponseHandler$coreProvider.get(), bindAuthRoleProvider$legacy_commonProvider.get(), bindStudentTutorInterestEventApiService$student_tutor_interest_eventsProvider.get());
    }

    LessonDetailsRouter lessonDetailsRouter() {
      // onboardingPaidTrialCoordinator() and classroomV2Coordinator() are also used by
      // onboardingPaidTrialRouter(), but each router gets its own instances from separate calls.
      return RouterModule_ProvideLessonDetailsRouterFactory.provideLessonDetailsRouter(onboardingPaidTrialCoordinator(), webViewCoordinator(), tutorProfileCoordinator(), classroomV2Coordinator());
    }
  }
}
