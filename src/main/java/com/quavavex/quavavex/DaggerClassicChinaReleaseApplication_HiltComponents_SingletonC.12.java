package com.quavavex.quavavex;
import com.quavavex.analytics.china.AdvertisingIdProviderChinaImpl;
import com.quavavex.analytics.china.QuavavexAnalyticsDelegateChinaImpl;
import com.quavavex.analytics.china.TalkingDataSdkImpl;
import com.quavavex.quavavex.environment.BuildTypeProvider;
import com.quavavex.quavavex.environment.DistributionProvider;
import com.quavavex.quavavex.environment.PlatformProvider;
import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.data.platform.ClientAppIdStore;
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSourceImpl;
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository;
import com.quavavex.data.tutor.TutorRemoteDataSourceImpl;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRemoteDataSourceImpl;
import com.quavavex.data.tutorprofile.TutorProfileRemoteDataSourceImpl;
import com.quavavex.data.tutorreview.TutorReviewRemoteDataSourceImpl;
import com.quavavex.data.tutorstatus.TutorStatusRemoteDataSourceImpl;
import com.quavavex.data.user.UserRemoteDataSourceImpl;
import com.quavavex.data.usereventrecord.UserEventRecordRepository;
import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSourceImpl;
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSourceImpl;
import com.quavavex.data.userhappymoment.UserHappyMomentRemoteDataSourceImpl;
import com.quavavex.data.videosession.VideoSessionRemoteDataSourceImpl;
import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRemoteDataSourceImpl;
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader;
import com.quavavex.domain.studybuddies.StudyBuddiesEnabledUseCase;
import com.quavavex.domain.tutor.TutorUtils;
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase;
import com.quavavex.domain.tutorplatform.TutorPlatformProviderImpl;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.httpclient.provider.HttpLoggerProvider;
import com.quavavex.httpclient.provider.OkHttpClientProvider;
import com.quavavex.legacycommon.AuthedHeadersProviderImpl;
import com.quavavex.legacycommon.QuavavexAppInfoProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.UserSessionManagerImpl;
import com.quavavex.lib.coroutine.TickerHandler;
import com.quavavex.message.count.UnreadMessagesManager;
import com.quavavex.navigationimpl.navigators.StudentSetupNavigator;
import com.quavavex.navigationimpl.navigators.StudyBuddiesNavigator;
import com.quavavex.navigationimpl.navigators.SubscriptionMenuNavigator;
import com.quavavex.navigationimpl.navigators.TimeBasedSchedulingNavigator;
import com.quavavex.navigationimpl.navigators.TutorDiscoveryNavigator;
import com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator;
import com.quavavex.navigationimpl.navigators.TutorProfileNavigator;
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator;
import com.quavavex.navigationimpl.navigators.TutorsTabNavigator;
import com.quavavex.navigationimpl.navigators.VocabularyPracticeNavigator;
import com.quavavex.navigationimpl.navigators.WebViewNavigator;
import com.quavavex.network.AuthedHeaderInterceptor;
import com.quavavex.network.InstantStringConverter;
import com.quavavex.network.StringConverterFactory;
import com.quavavex.serialization.AnnotatedJsonAdapter;
import com.quavavex.service.algolia.HighlightValue;
import com.quavavex.service.algolia.HighlightValueAdapter;
import com.quavavex.service.lessonintent.models.Status;
import com.quavavex.service.lessonparticipant.LessonParticipant;
import com.quavavex.service.studentonboarding.StudentOnboardingApiServiceImpl;
import com.quavavex.service.studentonboarding.models.PaidTrialStep;
import com.quavavex.service.studentonboarding.models.TrialFunnelStep;
import com.quavavex.service.studentprofile.StudentProfileAdapter;
import com.quavavex.service.studentprofile.StudentProfileApiServiceImpl;
import com.quavavex.service.studentprofile.StudentProfileFieldApiServiceImpl;
import com.quavavex.service.studentprofile.UpdateFieldInputAdapter;
import com.quavavex.service.studenttestimonial.StudentTestimonialServiceImpl;
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEventApiServiceImpl;
import com.quavavex.service.studenttutorstat.StudentTutorStatApiServiceImpl;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiServiceImpl;
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApiServiceImpl;
import com.quavavex.service.tutorcertificate.TutorCertificateApiServiceImpl;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiServiceImpl;
import com.quavavex.service.tutorrecommendation.TutorRecommendationApiServiceImpl;
import com.quavavex.service.tutorreview.TutorReviewApiServiceImpl;
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedbackApiServiceImpl;
import com.quavavex.service.userhappymoment.UserHappyMoment;
import com.quavavex.service.userlessonstats.UserLessonStatsApiServiceImpl;
import com.quavavex.social.facebook.china.FacebookManagerChinaImpl;
import com.quavavex.social.google.GoogleSignInManager;
import com.quavavex.social.wechat.WXApiProviderImpl;
import com.quavavex.storage.LocalStorageImpl;
import com.quavavex.storage.SharedPreferencesProviderImpl;
import com.quavavex.tracking.sentry.china.SentryProviderChinaImpl;
import com.quavavex.utils.UniqueIdProviderImpl;
import com.quavavex.video.api.provider.VideoPlatformStoreImpl;
import com.quavavex.ws.watchable.provider.WatchableProviderImpl;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.time.Instant;
import java.util.Map;
import java.util.Set;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

/**
 * Singleton-level dependency component for the classic China release application. It wires
 * China-specific analytics, Sentry, Facebook and advertising-id implementations into the shared
 * graph.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

  /**
   * Holds one Provider per binding and the helper methods that build objects on demand. Helpers
   * that return a new instance build a fresh object on every call. Only objects obtained through a
   * Provider may be reused, depending on how that Provider is scoped.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * Kept so every helper can obtain the application Context through
     * ApplicationContextModule_ProvideContextFactory when it runs, rather than when the component
     * is built.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference under a stable name, so other parts of the component can point back at this
     * instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<Moshi> provideMoshi$serializationProvider;

    Provider<AnnotatedJsonAdapter> bindChirpJwtJsonAdapter$userProvider;

    Provider<EnvironmentVars> provideEnvironmentVars$environment_varsProvider;

    Provider<TickerHandler> tickerHandlerProvider;

    Provider<UserSessionManagerImpl> userSessionManagerImplProvider;

    Provider<UserSessionManager> bindUserSessionManagerProvider;

    Provider<AnnotatedJsonAdapter> bindOAuthDataJsonAdapter$userProvider;

    Provider<UserFeedbackRemoteDataSourceImpl> userFeedbackRemoteDataSourceImplProvider;

    Provider<VideoSessionRemoteDataSourceImpl> videoSessionRemoteDataSourceImplProvider;

    Provider<WhiteboardTimelineRemoteDataSourceImpl> whiteboardTimelineRemoteDataSourceImplProvider;

    Provider<GoogleSignInManager> provideGoogleSignManager$googleProvider;

    Provider<WXApiProviderImpl> wXApiProviderImplProvider;

    Provider<TutorProfileRemoteDataSourceImpl> tutorProfileRemoteDataSourceImplProvider;

    Provider<TutorReviewRemoteDataSourceImpl> tutorReviewRemoteDataSourceImplProvider;

    Provider<TutorRemoteDataSourceImpl> tutorRemoteDataSourceImplProvider;

    Provider<TutorPlatformProviderImpl> tutorPlatformProviderImplProvider;

    Provider<VideoPlatformStoreImpl> videoPlatformStoreImplProvider;

    Provider<TutorUtils> tutorUtilsProvider;

    Provider<UpdateFavoriteTutorUseCase> updateFavoriteTutorUseCaseProvider;

    Provider<WatchableProviderImpl> watchableProviderImplProvider;

    Provider<ServerEnvironment> provideServerEnvironmentProvider;

    Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImplProvider;

    Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider;

    Provider<UnreadMessagesManager> unreadMessagesManagerProvider;

    Provider<UserEventRecordRepository> userEventRecordRepositoryProvider;

    Provider<CampaignMessaging> bindCampaignMessaging$messagingProvider;

    Provider<UserLessonStatsApiServiceImpl> userLessonStatsApiServiceImplProvider;

    Provider<WebViewNavigator> webViewNavigatorProvider;

    Provider<SubscriptionMenuNavigator> subscriptionMenuNavigatorProvider;

    Provider<VocabularyPracticeNavigator> vocabularyPracticeNavigatorProvider;

    Provider<TutorRatingNavigator> tutorRatingNavigatorProvider;

    Provider<TimeBasedSchedulingNavigator> timeBasedSchedulingNavigatorProvider;

    Provider<TutorsTabNavigator> tutorsTabNavigatorProvider;

    Provider<TutorDiscoveryNavigator> tutorDiscoveryNavigatorProvider;

    Provider<StudentSetupNavigator> studentSetupNavigatorProvider;

    Provider<StudyBuddiesNavigator> studyBuddiesNavigatorProvider;

    Provider<TutorProfileCambioNavigator> tutorProfileCambioNavigatorProvider;

    Provider<TutorProfileNavigator> tutorProfileNavigatorProvider;

    Provider<StudentOnboardingApiServiceImpl> studentOnboardingApiServiceImplProvider;

    Provider<StudentOnboardingRemoteDataSourceImpl> studentOnboardingRemoteDataSourceImplProvider;

    Provider<StudyBuddyInvitationApiServiceImpl> studyBuddyInvitationApiServiceImplProvider;

    Provider<StudyBuddyPreferencesApiServiceImpl> studyBuddyPreferencesApiServiceImplProvider;

    Provider<StudyBuddiesEnabledUseCase> studyBuddiesEnabledUseCaseProvider;

    Provider<StudentProfileFieldApiServiceImpl> studentProfileFieldApiServiceImplProvider;

    Provider<UpdateFieldInputAdapter> updateFieldInputAdapterProvider;

    Provider<StudentProfileAdapter> studentProfileAdapterProvider;

    Provider<StudentProfileApiServiceImpl> studentProfileApiServiceImplProvider;

    Provider<StudentSkillPracticeSettingRepository> studentSkillPracticeSettingRepositoryProvider;

    Provider<TutorFeedbackStatRemoteDataSourceImpl> tutorFeedbackStatRemoteDataSourceImplProvider;

    Provider<StudentTutorStatApiServiceImpl> studentTutorStatApiServiceImplProvider;

    Provider<TutorReviewApiServiceImpl> tutorReviewApiServiceImplProvider;

    Provider<StudentTestimonialServiceImpl> studentTestimonialServiceImplProvider;

    Provider<UserFeedbackOptionRemoteDataSourceImpl> userFeedbackOptionRemoteDataSourceImplProvider;

    Provider<TutorFeedbackOptionsApiServiceImpl> tutorFeedbackOptionsApiServiceImplProvider;

    Provider<StudentTutorInterestEventApiServiceImpl> studentTutorInterestEventApiServiceImplProvider;

    Provider<TutorCertificateApiServiceImpl> tutorCertificateApiServiceImplProvider;

    Provider<TutorRecommendationApiServiceImpl> tutorRecommendationApiServiceImplProvider;

    Provider<TutorStudentFeedbackApiServiceImpl> tutorStudentFeedbackApiServiceImplProvider;

    Provider<UserHappyMomentRemoteDataSourceImpl> userHappyMomentRemoteDataSourceImplProvider;

    Provider<TutorStatusRemoteDataSourceImpl> tutorStatusRemoteDataSourceImplProvider;

    Provider<HttpLoggingInterceptor> provideHttpLoggerProvider$http_client_providerProvider;

    Provider<HighlightValueAdapter> provideHighlightValueAdapter$algoliaProvider;

    Provider<JsonAdapter<Status>> provideLessonIntentStatusJsonAdapter$lesson_intentProvider;

    Provider<JsonAdapter<LessonParticipant.Outcome>> provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantProvider;

    Provider<JsonAdapter<TrialFunnelStep>> provideTrialFunnelStepJsonAdapter$student_onboardingProvider;

    Provider<JsonAdapter<PaidTrialStep>> providePrivateTrialStepJsonAdapter$student_onboardingProvider;

    Provider<JsonAdapter<UserHappyMoment.HappyMomentType>> provideHappyMomentTypeEnumJsonAdapter$user_happy_momentProvider;

    /**
     * Wildcard-typed because it is stored as the value for Instant.class in the class-to-adapter
     * map below, next to adapters of other types.
     */
    Provider<JsonAdapter<?>> bindInstantJsonAdapterIntoSet$serializationProvider;

    Provider<AnnotatedJsonAdapter> bindAvailableLessonsCountAdapterIntoSet$lesson_v2Provider;

    Provider<AnnotatedJsonAdapter> bindDifficultyLevelJsonAdapterIntoSet$lesson_v2Provider;

    Provider<AnnotatedJsonAdapter> bindNuxOnboardingResponseAdapterIntoSet$nux_onboarding_responseProvider;

    Provider<AnnotatedJsonAdapter> bindNuxOnboardingGoalsAndTopicsAdapterIntoSet$nux_onboarding_responseProvider;

    Provider<AnnotatedJsonAdapter> bindStudentAnswerJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindGradingInfoJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindAgoraVideoConfigOptionsAdapterIntoSet$video_sessionProvider;

    Provider<AnnotatedJsonAdapter> bindBigDecimalAdapterIntoSet$serializationProvider;

    Provider<AnnotatedJsonAdapter> bindDateAdapterIntoSet$serializationProvider;

    Provider<AnnotatedJsonAdapter> bindInputJsonAdapterIntoSet$student_profileProvider;

    Provider<AnnotatedJsonAdapter> bindStudentProfileAdapterIntoSet$student_profileProvider;

    /**
     * The Provider fields are not final, and the helpers below dereference them without a null
     * check. All initialize steps must therefore finish here, in this order, before any helper is
     * called. Calling a helper from inside one of these steps could hit a field that is still
     * null.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);
      initialize4(applicationContextModuleParam);
      initialize5(applicationContextModuleParam);
      initialize6(applicationContextModuleParam);
      initialize7(applicationContextModuleParam);
      initialize8(applicationContextModuleParam);
      initialize9(applicationContextModuleParam);
      initialize10(applicationContextModuleParam);
      initialize11(applicationContextModuleParam);
      initialize12(applicationContextModuleParam);
      initialize13(applicationContextModuleParam);
      initialize14(applicationContextModuleParam);
      initialize15(applicationContextModuleParam);
      initialize16(applicationContextModuleParam);
      initialize17(applicationContextModuleParam);
      initialize18(applicationContextModuleParam);

    }

    /**
     * Builds a new SharedPreferencesProviderImpl on every call. Each LocalStorageImpl therefore
     * gets its own wrapper around the same application Context.
     */
    SharedPreferencesProviderImpl sharedPreferencesProviderImpl() {
      return new SharedPreferencesProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Returns a raw ImmutableMap, which the typed accessor below converts unchecked. The capacity
     * hint of 7 matches the seven entries. Adding an eighth still works and only costs a resize.
     */
    ImmutableMap mapOfClassOfObjectAndJsonAdapterOfObjectBuilder(
        ) {
      // Each get() runs once per call, so the adapters are fetched again on every map build.
      // build() throws IllegalArgumentException if two entries share a class key. put() throws
      // NullPointerException if a provider returns null. Insertion order is kept when iterating.
      return ImmutableMap.builderWithExpectedSize(7).put(HighlightValue.class, provideHighlightValueAdapter$algoliaProvider.get()).put(Status.class, provideLessonIntentStatusJsonAdapter$lesson_intentProvider.get()).put(LessonParticipant.Outcome.class, provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantProvider.get()).put(TrialFunnelStep.class, provideTrialFunnelStepJsonAdapter$student_onboardingProvider.get()).put(PaidTrialStep.class, providePrivateTrialStepJsonAdapter$student_onboardingProvider.get()).put(UserHappyMoment.HappyMomentType.class, provideHappyMomentTypeEnumJsonAdapter$user_happy_momentProvider.get()).put(Instant.class, bindInstantJsonAdapterIntoSet$serializationProvider.get()).build();
    }

    /**
     * Typed view of the map built above.
     */
    Map<Class<?>, JsonAdapter<?>> mapOfClassOfObjectAndJsonAdapterOfObject() {
      return mapOfClassOfObjectAndJsonAdapterOfObjectBuilder();
    }

    /**
     * ImmutableSet.of keeps the first of any equal elements and drops the rest without error. If
     * two providers return equal adapters, the set holds fewer than 13 entries. A null from any
     * provider throws NullPointerException. Iteration follows argument order, ending with the two
     * user adapters.
     */
    Set<AnnotatedJsonAdapter> setOfAnnotatedJsonAdapter() {
      return ImmutableSet.<AnnotatedJsonAdapter>of(bindAvailableLessonsCountAdapterIntoSet$lesson_v2Provider.get(), bindDifficultyLevelJsonAdapterIntoSet$lesson_v2Provider.get(), bindNuxOnboardingResponseAdapterIntoSet$nux_onboarding_responseProvider.get(), bindNuxOnboardingGoalsAndTopicsAdapterIntoSet$nux_onboarding_responseProvider.get(), bindStudentAnswerJsonAdapterProvider.get(), bindGradingInfoJsonAdapterProvider.get(), bindAgoraVideoConfigOptionsAdapterIntoSet$video_sessionProvider.get(), bindBigDecimalAdapterIntoSet$serializationProvider.get(), bindDateAdapterIntoSet$serializationProvider.get(), bindInputJsonAdapterIntoSet$student_profileProvider.get(), bindStudentProfileAdapterIntoSet$student_profileProvider.get(), bindChirpJwtJsonAdapter$userProvider.get(), bindOAuthDataJsonAdapter$userProvider.get());
    }

    /**
     * A new LocalStorageImpl per call, each over a fresh SharedPreferencesProviderImpl. Moshi
     * comes from provideMoshi, so whether callers share one Moshi depends on that provider.
     */
    LocalStorageImpl localStorageImpl() {
      return new LocalStorageImpl(sharedPreferencesProviderImpl(), provideMoshi$serializationProvider.get());
    }

    /**
     * Cheap, stateless construction. Many helpers call this, so several QuavavexEnvironment
     * instances exist at once; compare their values, never their identity.
     */
    QuavavexEnvironment quavavexEnvironment() {
      return new QuavavexEnvironment(new PlatformProvider(), new DistributionProvider(), new BuildTypeProvider());
    }

    QuavavexAppNameProvider quavavexAppNameProvider() {
      return new QuavavexAppNameProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * App info needs both the Context and the display name, so the name provider is built first.
     */
    QuavavexAppInfoProvider quavavexAppInfoProvider() {
      return new QuavavexAppInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), quavavexAppNameProvider());
    }

    TalkingDataSdkImpl talkingDataSdkImpl() {
      return new TalkingDataSdkImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each delegate wraps its own new TalkingDataSdkImpl.
     */
    QuavavexAnalyticsDelegateChinaImpl quavavexAnalyticsDelegateChinaImpl() {
      return new QuavavexAnalyticsDelegateChinaImpl(talkingDataSdkImpl());
    }

    SentryProviderChinaImpl sentryProviderChinaImpl() {
      // Environment variables are read through their provider at call time, not captured when the
      // component is built.
      return new SentryProviderChinaImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), quavavexEnvironment(), provideEnvironmentVars$environment_varsProvider.get());
    }

    /**
     * Argument order must match the QuavavexAuthenticationListener constructor. The China Facebook
     * and advertising-id implementations are created fresh here. Google sign-in and campaign
     * messaging come from providers.
     */
    QuavavexAuthenticationListener quavavexAuthenticationListener() {
      return new QuavavexAuthenticationListener(quavavexAppInfoProvider(), quavavexEnvironment(), new FacebookManagerChinaImpl(), provideGoogleSignManager$googleProvider.get(), new AdvertisingIdProviderChinaImpl(), bindCampaignMessaging$messagingProvider.get(), quavavexAnalyticsDelegateChinaImpl(), sentryProviderChinaImpl(), localStorageImpl());
    }

    /**
     * Only Instant has a string converter. Any other type is absent from this map.
     */
    Map<Class<?>, Converter<?, String>> mapOfClassOfObjectAndConverterOfObjectAndString(
        ) {
      // ImmutableMap.of with one pair, so the result cannot be changed. A null key or value would
      // throw NullPointerException.
      return ImmutableMap.<Class<?>, Converter<?, String>>of(Instant.class, new InstantStringConverter());
    }

    /**
     * The factory receives a new converter map on each call.
     */
    StringConverterFactory stringConverterFactory() {
      return new StringConverterFactory(mapOfClassOfObjectAndConverterOfObjectAndString());
    }

    /**
     * Logging setup depends on local storage and environment, so each call builds a new
     * LocalStorageImpl as well.
     */
    HttpLoggerProvider httpLoggerProvider() {
      return new HttpLoggerProvider(localStorageImpl(), quavavexEnvironment());
    }

    /**
     * The logging interceptor comes from provideHttpLoggerProvider, not from httpLoggerProvider()
     * above. Changing that helper alone does not alter the interceptor the client receives.
     */
    OkHttpClientProvider okHttpClientProvider() {
      return new OkHttpClientProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), quavavexEnvironment(), provideHttpLoggerProvider$http_client_providerProvider.get());
    }

    UniqueIdProviderImpl uniqueIdProviderImpl() {
      // Built per call, so any caching of the id must live inside UniqueIdProviderImpl or its
      // storage, not in this wiring.
      return new UniqueIdProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    AuthedHeadersProviderImpl authedHeadersProviderImpl() {
      // The session manager comes from bindUserSessionManagerProvider, so headers reflect whatever
      // session that provider hands out at call time. A new LocaleProviderImpl is created on each
      // call.
      return new AuthedHeadersProviderImpl(bindUserSessionManagerProvider.get(), quavavexAppInfoProvider(), uniqueIdProviderImpl(), new LocaleProviderImpl(), quavavexEnvironment());
    }

    AuthedHeaderInterceptor authedHeaderInterceptor() {
      // The interceptor pairs freshly built headers with the server environment from its provider.
      // Both must be available when the HTTP client is assembled.
      return new AuthedHeaderInterceptor(authedHeadersProviderImpl(), provideServerEnvironmentProvider.get());
    }

    ClientAppIdStore clientAppIdStore() {
      // The client app id store reads local storage and the server environment. Each call creates
      // a new LocalStorageImpl underneath.
      return new ClientAppIdStore(localStorageImpl(), provideServerEnvironmentProvider.get());
    }
  }
}
