package com.quavavex.quavavex;
import com.quavavex.analytics.AnalyticsPlatform;
import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.data.experiment.ExperimentKeyProviderImpl;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.feature.devsettings.router.WebViewTestRouter;
import com.quavavex.feature.tutorrating.TutorRatingRouter;
import com.quavavex.feature.tutorsubstitute.TutorSubstitutesRouter;
import com.quavavex.featuredump.navigation.routers.UpSellRouter;
import com.quavavex.featuredump.navigation.routers.UpdateLegalDocRouter;
import com.quavavex.featuredump.navigation.routers.UserSelectionRouter;
import com.quavavex.featuredump.navigation.routers.VideoViewRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.navigationimpl.coordinators.TutorRatingCoordinator;
import com.quavavex.navigationimpl.di.RouterModule_ProvideTutorRatingRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideTutorSubstitutesRouterRouter$navigation_implFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideUpSellRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideUpdateLegalDocRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideUserAgreementRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideUserSelectionRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideVideoViewRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvideWebViewTestRouterFactory;
import com.quavavex.navigationimpl.di.RouterModule_ProvidesTutoringTierRouterFactory;
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator;
import com.quavavex.payment.AlipayUrlHandlerImpl;
import com.quavavex.serialization.AnnotatedJsonAdapter;
import com.quavavex.serialization.BigDecimalAdapter;
import com.quavavex.serialization.DateJsonAdapter;
import com.quavavex.serialization.InstantJsonAdapter;
import com.quavavex.service.algolia.HighlightValueAdapter;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.lessonintent.models.Status;
import com.quavavex.service.lessonparticipant.LessonParticipant;
import com.quavavex.service.lessonv2.AvailableLessonsCountsAdapter;
import com.quavavex.service.lessonv2.DifficultyLevelJsonAdapter;
import com.quavavex.service.nuxonboardingresponse.adapters.NuxOnboardingGoalsAndTopicsAdapter;
import com.quavavex.service.nuxonboardingresponse.adapters.NuxOnboardingResponseAdapter;
import com.quavavex.service.skillpracticequiz.StudentAnswerJsonAdapter;
import com.quavavex.service.skillpracticequiz.skillquestionanswer.GradingInfoJsonAdapter;
import com.quavavex.service.studentonboarding.models.PaidTrialStep;
import com.quavavex.service.studentonboarding.models.TrialFunnelStep;
import com.quavavex.service.user.ChirpJwtJsonAdapter;
import com.quavavex.service.user.OAuthDataJsonAdapter;
import com.quavavex.service.userhappymoment.UserHappyMoment;
import com.quavavex.service.videosession.AgoraVideoConfigOptionsAdapter;
import com.quavavex.settings.list.router.UserAgreementRouter;
import com.quavavex.social.google.GoogleSignInClientProviderImpl;
import com.quavavex.social.google.GoogleSignInOptionsProviderImpl;
import com.quavavex.subfeature.tutoringtier.TutoringTierRouter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

/**
 * Application-wide component. It holds every provider that lives as long as the application, and
 * hands out routers, coordinators and handlers that other parts of the app ask for.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * Provider fields are not final because they are filled in by the initialize methods after
     * construction. A get() on any of them may read other fields, so all of them must be assigned
     * before the first get().
     */
    Provider<CoroutineExceptionHandler> provideCoroutineExceptionHandler$lib_coroutineProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;

    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;

    Provider<HighlightValueAdapter> provideHighlightValueAdapter$algoliaProvider;

    Provider<JsonAdapter<Status>> provideLessonIntentStatusJsonAdapter$lesson_intentProvider;

    Provider<JsonAdapter<LessonParticipant.Outcome>> provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantProvider;

    Provider<JsonAdapter<TrialFunnelStep>> provideTrialFunnelStepJsonAdapter$student_onboardingProvider;

    Provider<JsonAdapter<PaidTrialStep>> providePrivateTrialStepJsonAdapter$student_onboardingProvider;

    Provider<JsonAdapter<UserHappyMoment.HappyMomentType>> provideHappyMomentTypeEnumJsonAdapter$user_happy_momentProvider;

    Provider<InstantJsonAdapter> instantJsonAdapterProvider;

    Provider<JsonAdapter<?>> bindInstantJsonAdapterIntoSet$serializationProvider;

    Provider<AvailableLessonsCountsAdapter> availableLessonsCountsAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindAvailableLessonsCountAdapterIntoSet$lesson_v2Provider;

    Provider<DifficultyLevelJsonAdapter> difficultyLevelJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindDifficultyLevelJsonAdapterIntoSet$lesson_v2Provider;

    Provider<Moshi> provideMoshi$serializationProvider;

    Provider<ApiRequestBuilder> apiRequestBuilderProvider;

    Provider<NuxOnboardingResponseAdapter> nuxOnboardingResponseAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindNuxOnboardingResponseAdapterIntoSet$nux_onboarding_responseProvider;

    Provider<NuxOnboardingGoalsAndTopicsAdapter> nuxOnboardingGoalsAndTopicsAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindNuxOnboardingGoalsAndTopicsAdapterIntoSet$nux_onboarding_responseProvider;

    Provider<StudentAnswerJsonAdapter> studentAnswerJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindStudentAnswerJsonAdapterProvider;

    Provider<GradingInfoJsonAdapter> gradingInfoJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindGradingInfoJsonAdapterProvider;

    Provider<AgoraVideoConfigOptionsAdapter> agoraVideoConfigOptionsAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindAgoraVideoConfigOptionsAdapterIntoSet$video_sessionProvider;

    Provider<BigDecimalAdapter> bigDecimalAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindBigDecimalAdapterIntoSet$serializationProvider;

    Provider<DateJsonAdapter> dateJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindDateAdapterIntoSet$serializationProvider;

    Provider<AnnotatedJsonAdapter> bindInputJsonAdapterIntoSet$student_profileProvider;

    Provider<AnnotatedJsonAdapter> bindStudentProfileAdapterIntoSet$student_profileProvider;

    Provider<ChirpJwtJsonAdapter> chirpJwtJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindChirpJwtJsonAdapter$userProvider;

    Provider<OAuthDataJsonAdapter> oAuthDataJsonAdapterProvider;

    Provider<AnnotatedJsonAdapter> bindOAuthDataJsonAdapter$userProvider;

    Provider<ExperimentKeyProviderImpl> experimentKeyProviderImplProvider;

    Provider<ExperimentKeyProvider> bindExperimentKeyProvider$experimentProvider;

    Provider<AnalyticsPlatform> bindAnalyticsPlatform$posthogProvider;

    Provider<GoogleSignInOptionsProviderImpl> googleSignInOptionsProviderImplProvider;

    Provider<GoogleSignInClientProviderImpl> googleSignInClientProviderImplProvider;

    Provider<DefaultDispatcherProvider> defaultDispatcherProvider;

    Provider<UserSessionManager> bindUserSessionManagerProvider;

    Provider<StudentBalanceManager> bindStudentBalanceManager$student_balanceProvider;

    Provider<TutorRatingNavigator> tutorRatingNavigatorProvider;

    /**
     * SwitchingProvider instances receive this reference so their get() can reach sibling provider
     * fields. A field initializer runs before any constructor body, so it is already non-null when
     * the initialize methods pass it along.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Source of the application Context. It is used directly by alipayUrlHandlerImpl().
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Builds a new coordinator on every call; nothing here caches it. The provider arguments are
     * wrapped in DoubleCheck, so each call shares the same scope, dispatcher, balance manager,
     * session manager and navigator instances. The arguments produced by method calls, such as
     * quavavexEnvironment() and scheduleLessonV2Coordinator(), are shared or fresh depending on
     * those methods.
     */
    TutorRatingCoordinator tutorRatingCoordinator() {
      return new TutorRatingCoordinator(provideApplicationCoroutineScope$lib_coroutineProvider.get(), bindDispatcher$lib_coroutineProvider.get(), bindStudentBalanceManager$student_balanceProvider.get(), quavavexEnvironment(), bindUserSessionManagerProvider.get(), scheduleLessonV2Coordinator(), tutorRatingNavigatorProvider.get());
    }

    /**
     * Each call builds a new TutorRatingCoordinator through tutorRatingCoordinator(), so two
     * routers obtained this way never share a coordinator.
     */
    TutorRatingRouter tutorRatingRouter() {
      return RouterModule_ProvideTutorRatingRouter$navigation_implFactory.provideTutorRatingRouter$navigation_impl(tutorRatingCoordinator(), afterChatFlowCoordinator());
    }

    TutorSubstitutesRouter tutorSubstitutesRouter() {
      return RouterModule_ProvideTutorSubstitutesRouterRouter$navigation_implFactory.provideTutorSubstitutesRouterRouter$navigation_impl(classroomV2Coordinator());
    }

    UpSellRouter upSellRouter() {
      return RouterModule_ProvideUpSellRouterFactory.provideUpSellRouter(rootCoordinator());
    }

    UpdateLegalDocRouter updateLegalDocRouter() {
      // rootCoordinator() is called once for each parameter. Whether both arguments are the same
      // object depends on how that method scopes its result.
      return RouterModule_ProvideUpdateLegalDocRouterFactory.provideUpdateLegalDocRouter(rootCoordinator(), rootCoordinator());
    }

    TutoringTierRouter tutoringTierRouter() {
      return RouterModule_ProvidesTutoringTierRouterFactory.providesTutoringTierRouter(rootCoordinator(), webViewCoordinator());
    }

    UserAgreementRouter userAgreementRouter() {
      return RouterModule_ProvideUserAgreementRouterFactory.provideUserAgreementRouter(rootCoordinator());
    }

    UserSelectionRouter userSelectionRouter() {
      // As with updateLegalDocRouter, rootCoordinator() is evaluated separately for each of the
      // two arguments.
      return RouterModule_ProvideUserSelectionRouterFactory.provideUserSelectionRouter(rootCoordinator(), rootCoordinator());
    }

    VideoViewRouter videoViewRouter() {
      return RouterModule_ProvideVideoViewRouterFactory.provideVideoViewRouter(tutorProfileCoordinator());
    }

    AlipayUrlHandlerImpl alipayUrlHandlerImpl() {
      // A new handler is built on every call. It is bound to the application Context held by the
      // module, not to any Activity.
      return new AlipayUrlHandlerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    WebViewTestRouter webViewTestRouter() {
      return RouterModule_ProvideWebViewTestRouterFactory.provideWebViewTestRouter(webViewCoordinator());
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideCoroutineExceptionHandler$lib_coroutineProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineExceptionHandler>(singletonCImpl, 2));
      this.provideApplicationCoroutineScope$lib_coroutineProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
      // The plain SwitchingProvider builds a new DefaultDispatcherProvider on every get(). The
      // DoubleCheck wrapper on the next line builds one on its first get() and returns that same
      // instance afterwards. Callers that need a single shared dispatcher must use
      // bindDispatcher$lib_coroutineProvider.
      this.defaultDispatcherProvider = new SwitchingProvider<>(singletonCImpl, 3);
      // The raw cast lets a Provider of the implementation type stand in for a Provider of the
      // bound interface type. This unchecked cast recurs in every bind* assignment below.
      this.bindDispatcher$lib_coroutineProvider = DoubleCheck.provider((Provider) defaultDispatcherProvider);
      this.provideHighlightValueAdapter$algoliaProvider = DoubleCheck.provider(new SwitchingProvider<HighlightValueAdapter>(singletonCImpl, 7));
      this.provideLessonIntentStatusJsonAdapter$lesson_intentProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<Status>>(singletonCImpl, 8));
      this.provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<LessonParticipant.Outcome>>(singletonCImpl, 9));
      this.provideTrialFunnelStepJsonAdapter$student_onboardingProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<TrialFunnelStep>>(singletonCImpl, 10));
      this.providePrivateTrialStepJsonAdapter$student_onboardingProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<PaidTrialStep>>(singletonCImpl, 11));
      this.provideHappyMomentTypeEnumJsonAdapter$user_happy_momentProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<UserHappyMoment.HappyMomentType>>(singletonCImpl, 12));
      // Same pattern as the dispatcher. instantJsonAdapterProvider gives a fresh adapter on each
      // get(), and only the bind* wrapper on the next line caches one. The wrapper reads the
      // field, so the field must be assigned first.
      this.instantJsonAdapterProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindInstantJsonAdapterIntoSet$serializationProvider = DoubleCheck.provider((Provider) instantJsonAdapterProvider);
      this.availableLessonsCountsAdapterProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindAvailableLessonsCountAdapterIntoSet$lesson_v2Provider = DoubleCheck.provider((Provider) availableLessonsCountsAdapterProvider);
      this.difficultyLevelJsonAdapterProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindDifficultyLevelJsonAdapterIntoSet$lesson_v2Provider = DoubleCheck.provider((Provider) difficultyLevelJsonAdapterProvider);
      this.provideMoshi$serializationProvider = new DelegateFactory<>();
      this.apiRequestBuilderProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.nuxOnboardingResponseAdapterProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.bindNuxOnboardingResponseAdapterIntoSet$nux_onboarding_responseProvider = DoubleCheck.provider((Provider) nuxOnboardingResponseAdapterProvider);
      this.nuxOnboardingGoalsAndTopicsAdapterProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindNuxOnboardingGoalsAndTopicsAdapterIntoSet$nux_onboarding_responseProvider = DoubleCheck.provider((Provider) nuxOnboardingGoalsAndTopicsAdapterProvider);
      this.studentAnswerJsonAdapterProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindStudentAnswerJsonAdapterProvider = DoubleCheck.provider((Provider) studentAnswerJsonAdapterProvider);
      this.gradingInfoJsonAdapterProvider = new SwitchingProvider<>(singletonCImpl, 20);
    }

    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.bindGradingInfoJsonAdapterProvider = DoubleCheck.provider((Provider) gradingInfoJsonAdapterProvider);
      this.agoraVideoConfigOptionsAdapterProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.bindAgoraVideoConfigOptionsAdapterIntoSet$video_sessionProvider = DoubleCheck.provider((Provider) agoraVideoConfigOptionsAdapterProvider);
      this.bigDecimalAdapterProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindBigDecimalAdapterIntoSet$serializationProvider = DoubleCheck.provider((Provider) bigDecimalAdapterProvider);
      this.dateJsonAdapterProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindDateAdapterIntoSet$serializationProvider = DoubleCheck.provider((Provider) dateJsonAdapterProvider);
      this.updateFieldInputAdapterProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindInputJsonAdapterIntoSet$student_profileProvider = DoubleCheck.provider((Provider) updateFieldInputAdapterProvider);
      this.studentProfileAdapterProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindStudentProfileAdapterIntoSet$student_profileProvider = DoubleCheck.provider((Provider) studentProfileAdapterProvider);
      this.chirpJwtJsonAdapterProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.bindChirpJwtJsonAdapter$userProvider = DoubleCheck.provider((Provider) chirpJwtJsonAdapterProvider);
      this.oAuthDataJsonAdapterProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindOAuthDataJsonAdapter$userProvider = DoubleCheck.provider((Provider) oAuthDataJsonAdapterProvider);
      // Fills in the Moshi delegate only after every adapter provider above has been assigned.
      // Moshi is then built lazily on its first get() and cached by DoubleCheck. This must stay
      // after the adapter assignments and must run exactly once.
      DelegateFactory.setDelegate(provideMoshi$serializationProvider, DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 6)));
      this.experimentKeyProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.bindExperimentKeyProvider$experimentProvider = DoubleCheck.provider((Provider) experimentKeyProviderImplProvider);
      // Bindings wrapped in DoubleCheck directly, with no separate implementation field, are built
      // once on first get(). After that they are shared for the component's lifetime.
      this.provideEnvironmentVars$environment_varsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.postHogAnalyticsPlatformProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.bindAnalyticsPlatform$posthogProvider = DoubleCheck.provider((Provider) postHogAnalyticsPlatformProvider);
      this.googleSignInOptionsProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.provideGoogleSignInOptions$googleProvider = DoubleCheck.provider((Provider) googleSignInOptionsProviderImplProvider);
      this.googleSignInClientProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
    }

    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      // Wraps googleSignInClientProviderImplProvider, which is assigned at the end of initialize2.
      // This is why initialize2 must finish before initialize3 starts.
      this.provideGoogleSignInClient$googleProvider = DoubleCheck.provider((Provider) googleSignInClientProviderImplProvider);
      this.googleSignInManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.provideGoogleSignManager$googleProvider = DoubleCheck.provider((Provider) googleSignInManagerImplProvider);
      this.campaignMessagingImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindCampaignMessaging$messagingProvider = DoubleCheck.provider((Provider) campaignMessagingImplProvider);
      this.userSessionManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindUserSessionManagerProvider = DoubleCheck.provider((Provider) userSessionManagerImplProvider);
      this.notificationPermissionManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindNotificationPermissionManager$legacy_commonProvider = DoubleCheck.provider((Provider) notificationPermissionManagerImplProvider);
      this.provideServerEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.authRoleProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindAuthRoleProvider$legacy_commonProvider = DoubleCheck.provider((Provider) authRoleProviderImplProvider);
      this.provideHttpLoggerProvider$http_client_providerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      // Assigning these providers does not build anything. The HTTP logger, client and Retrofit
      // instances are created only when first requested, so the order of these lines matters only
      // where a wrapper reads a field.
      this.provideOkHttpClient$http_client_providerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      this.experimentKeyHeaderInterceptorImplProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindExperimentKeyHeaderInterceptor$appProvider = DoubleCheck.provider((Provider) experimentKeyHeaderInterceptorImplProvider);
      this.clientAppIdHeaderInterceptorImplProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.bindClientAppIdHeaderInterceptor$appProvider = DoubleCheck.provider((Provider) clientAppIdHeaderInterceptorImplProvider);
      // Authed and unauthed Retrofit instances are separate bindings with separate caches. A get()
      // on one never creates the other.
      this.provideAuthedRetrofit$networkProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.provideGenericApiService$coreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideUnAuthedRetrofit$networkProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      this.errorResponseHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 46);
      this.bindErrorResponseHandler$coreProvider = DoubleCheck.provider((Provider) errorResponseHandlerImplProvider);
      this.userRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindUserRemoteDataSource$userProvider = DoubleCheck.provider((Provider) userRemoteDataSourceImplProvider);
    }

    private void initialize4(final ApplicationContextModule applicationContextModuleParam) {
      this.provideLoggingManager$legacy_commonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      // The student balance chain runs API, then service, then manager. Each bind* wrapper follows
      // the field it wraps, and creation still happens lazily on first get().
      this.provideStudentBalanceApi$student_balanceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.studentBalanceApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindStudentBalanceApiService$student_balanceProvider = DoubleCheck.provider((Provider) studentBalanceApiServiceImplProvider);
      this.studentBalanceManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.bindStudentBalanceManager$student_balanceProvider = DoubleCheck.provider((Provider) studentBalanceManagerImplProvider);
      // Wrapped in DoubleCheck with no separate implementation field, so only the cached instance
      // is reachable from this component.
      this.realtimeSupportChinaImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.campaignCallbackImplProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.bindCampaignCallback$appProvider = DoubleCheck.provider((Provider) campaignCallbackImplProvider);
      this.sessionRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 54);
      this.bindSessionRemoteDataSource$sessionProvider = DoubleCheck.provider((Provider) sessionRemoteDataSourceImplProvider);
      // The session repository provider is assigned after its remote data source binding. Both are
      // built only when the repository is first requested.
      this.provideSessionRepository$sessionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.campaignImplProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.bindCampaign$messagingProvider = DoubleCheck.provider((Provider) campaignImplProvider);
      this.turkeyPrivacyPolicyCheckDataLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideEmailPreferenceApi$email_preferenceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.emailPreferenceApiServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 57);
      this.bindEmailPreferenceApiService$email_preferenceProvider = DoubleCheck.provider((Provider) emailPreferenceApiServiceImplProvider);
      this.showEmailOptOutDataLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.wXApiProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.bindWXProvider$wechatProvider = DoubleCheck.provider((Provider) wXApiProviderImplProvider);
      this.tutorRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.bindTutorRemoteDataSource$tutorProvider = DoubleCheck.provider((Provider) tutorRemoteDataSourceImplProvider);
      // The tutor repository provider comes after the tutor remote data source binding it may pull
      // from, in the same way as the session repository above.
      this.provideTutorRepository$tutorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.providePuffinConversationApi$puffin_conversationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
    }
  }
}
