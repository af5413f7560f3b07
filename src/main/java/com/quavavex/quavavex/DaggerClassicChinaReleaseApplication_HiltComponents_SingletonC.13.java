package com.quavavex.quavavex;

import com.quavavex.campaign.messaging.GetIterableJwtUseCase;
import com.quavavex.data.clientappconfig.ClientAppConfigRemoteDataSourceImpl;
import com.quavavex.data.clientappconfig.ClientAppConfigRepository;
import com.quavavex.data.clientappconfig.di.ClientAppConfigModule_Companion_ProvideRepo$client_app_configFactory;
import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.data.emailpreference.EmailPreferenceDataSourceImpl;
import com.quavavex.data.emailpreference.EmailPreferenceRepository;
import com.quavavex.data.featureflag.FeatureFlagRemoteDataSourceImpl;
import com.quavavex.data.featureflag.FeatureFlagRepository;
import com.quavavex.data.featureflag.di.FeatureFlagModule_Companion_ProvideFeatureFlagRepository$feature_flagFactory;
import com.quavavex.data.googletranslation.GoogleTranslationRemoteDataSourceImpl;
import com.quavavex.data.platform.PlatformDataSourceImpl;
import com.quavavex.data.platform.PlatformRepository;
import com.quavavex.data.platform.di.PlatformDataModule_Companion_ProvidePlatformRepository$platformFactory;
import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSource;
import com.quavavex.data.puffinconfig.PuffinConfigRepository;
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource;
import com.quavavex.data.puffinconversation.PuffinConversationRepository;
import com.quavavex.data.session.SessionRepository;
import com.quavavex.data.studentbalance.StudentBalanceRemoteDataSourceImpl;
import com.quavavex.data.studentbalance.StudentBalanceRepository;
import com.quavavex.data.tutor.TutorLocalDataSource;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.user.UserRemoteDataSource;
import com.quavavex.data.user.UserRepository;
import com.quavavex.database.tutor.TutorDao;
import com.quavavex.database.tutor.TutorDatabase;
import com.quavavex.database.tutor.TutorDatabaseModule_Companion_ProvideTutorDao$tutorFactory;
import com.quavavex.database.tutor.TutorDatabaseModule_Companion_ProvideTutorDatabase$tutorFactory;
import com.quavavex.domain.subscription.CheckoutUrlProviderImpl;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.legacycommon.UnAuthedHeadersProviderImpl;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProviderImpl;
import com.quavavex.legacycommon.subscribe.SubscriptionPathProviderImpl;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.logging.TreeFactory;
import com.quavavex.navigationimpl.AppFlowGraphIdProvider;
import com.quavavex.navigationimpl.QuavavexNavigationConfigs;
import com.quavavex.navigationimpl.NotificationDestinationProviderImpl;
import com.quavavex.navigationimpl.coordinators.AfterChatFlowCoordinator;
import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager;
import com.quavavex.navigationimpl.di.CoordinatorModule_ProvideAfterChatFlowCoordinatorFactory;
import com.quavavex.navigationimpl.navigators.AfterChatFlowNavigator;
import com.quavavex.network.AuthedRetrofitProvider;
import com.quavavex.network.ClientAppIdHeaderInterceptor;
import com.quavavex.network.EmptyPostBodyInterceptor;
import com.quavavex.network.ExperimentKeyHeaderInterceptor;
import com.quavavex.network.RetryInterceptor;
import com.quavavex.network.UnAuthedHeaderInterceptor;
import com.quavavex.network.UnAuthedRetrofitProvider;
import com.quavavex.notification.QuavavexNotificationHandler;
import com.quavavex.notification.CreateNotificationChannel;
import com.quavavex.notification.handlers.ChatNotificationHandler;
import com.quavavex.notification.handlers.CustomNotificationHandler;
import com.quavavex.notification.handlers.NotificationHandler;
import com.quavavex.notification.handlers.NotificationHandlerProvider;
import com.quavavex.service.clientappconfig.ClientAppConfigApi;
import com.quavavex.service.clientappconfig.ClientAppConfigApiServiceImpl;
import com.quavavex.service.clientappconfig.di.ClientAppConfigModule_Companion_ProvideClientApiConfigApi$client_app_configFactory;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.core.ResponseBodyConverterImpl;
import com.quavavex.service.core.service.GenericApiService;
import com.quavavex.service.emailpreference.EmailPreferenceApiService;
import com.quavavex.service.experiment.ExperimentApi;
import com.quavavex.service.experiment.ExperimentKeyApi;
import com.quavavex.service.experiment.ExperimentServiceImpl;
import com.quavavex.service.experiment.di.ExperimentModule_Companion_ProvideExperimentApi$experimentFactory;
import com.quavavex.service.experiment.di.ExperimentModule_Companion_ProvideExperimentKeyApi$experimentFactory;
import com.quavavex.service.featureflag.FeatureFlagApi;
import com.quavavex.service.featureflag.FeatureFlagApiServiceImpl;
import com.quavavex.service.featureflag.di.FeatureFlagModule_Companion_ProvideFeatureFlagApi$feature_flagFactory;
import com.quavavex.service.googletranslation.GoogleTranslationApiService;
import com.quavavex.service.platform.ClientAppApi;
import com.quavavex.service.platform.PlatformApi;
import com.quavavex.service.platform.PlatformServiceImpl;
import com.quavavex.service.platform.di.PlatformServiceModule_Companion_ProvideClientAppApi$platformFactory;
import com.quavavex.service.platform.di.PlatformServiceModule_Companion_ProvidePlatformApi$platformFactory;
import com.quavavex.service.session.SessionApi;
import com.quavavex.service.session.SessionApiServiceImpl;
import com.quavavex.service.session.di.SessionServiceModule_Companion_ProvideSessionApi$sessionFactory;
import com.quavavex.service.studentbalance.StudentBalanceApiService;
import com.quavavex.service.tutor.TutorApi;
import com.quavavex.service.tutor.TutorApiServiceImpl;
import com.quavavex.service.tutor.di.TutorServiceModule_Companion_ProvideTutorApi$tutorFactory;
import com.quavavex.service.user.ResetPasswordApi;
import com.quavavex.service.user.UserApi;
import com.quavavex.service.user.UserApiServiceImpl;
import com.quavavex.service.user.di.UserServiceModule_Companion_ProvideResetPasswordApi$userFactory;
import com.quavavex.service.user.di.UserServiceModule_Companion_ProvideUserApi$userFactory;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.utils.ResourceManager;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root object graph for the application. All wiring lives in the nested implementation class
 * below.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {

  /**
   * Two kinds of dependency appear here. Provider fields hand out whatever their binding yields,
   * which may be a shared instance. The factory methods build a fresh object on every call.
   * Nothing in this class caches what a factory method returns.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    /**
     * The Provider fields are non-final and default to null. They must all be assigned before any
     * factory method runs, or the first get() throws NullPointerException.
     */
    Provider<AfterChatFlowNavigator> afterChatFlowNavigatorProvider;
    Provider<ApiRequestBuilder> apiRequestBuilderProvider;
    Provider<AuthRoleProvider> bindAuthRoleProvider$legacy_commonProvider;
    Provider<ClientAppIdHeaderInterceptor> bindClientAppIdHeaderInterceptor$appProvider;
    Provider<DispatcherProvider> bindDispatcher$lib_coroutineProvider;
    Provider<EmailPreferenceApiService> bindEmailPreferenceApiService$email_preferenceProvider;
    Provider<ErrorResponseHandler> bindErrorResponseHandler$coreProvider;
    Provider<ExperimentKeyHeaderInterceptor> bindExperimentKeyHeaderInterceptor$appProvider;
    Provider<GoogleTranslationApiService> bindGoogleTranslationApiService$google_translationProvider;
    Provider<PuffinConfigRemoteDataSource> bindPuffinConfigRemoteDataSource$puffin_configProvider;
    Provider<PuffinConversationRemoteDataSource> bindPuffinConversationRemoteDataSource$puffin_conversationProvider;
    Provider<StudentBalanceApiService> bindStudentBalanceApiService$student_balanceProvider;
    Provider<UserRemoteDataSource> bindUserRemoteDataSource$userProvider;
    Provider<UserSessionManager> bindUserSessionManagerProvider;
    Provider<CoroutineScope> provideApplicationCoroutineScope$lib_coroutineProvider;
    /**
     * There are two Retrofit providers. Services that need the signed-in user's headers take the
     * authed one. Endpoints reached before or without login take the unauthed one (experiment key,
     * client app, password reset). Swapping them changes which headers those calls carry.
     */
    Provider<Retrofit> provideAuthedRetrofit$networkProvider;
    Provider<EnvironmentVars> provideEnvironmentVars$environment_varsProvider;
    Provider<GenericApiService> provideGenericApiService$coreProvider;
    Provider<Moshi> provideMoshi$serializationProvider;
    Provider<OkHttpClient> provideOkHttpClient$http_client_providerProvider;
    Provider<ServerEnvironment> provideServerEnvironmentProvider;
    Provider<SessionRepository> provideSessionRepository$sessionProvider;
    Provider<TutorRepository> provideTutorRepository$tutorProvider;
    Provider<Retrofit> provideUnAuthedRetrofit$networkProvider;
    /**
     * Every method here that needs a Context unwraps it through this module, so they all receive
     * the application context rather than an Activity one.
     */
    private final ApplicationContextModule applicationContextModule;

    GetIterableJwtUseCase getIterableJwtUseCase() {
      return new GetIterableJwtUseCase(bindDispatcher$lib_coroutineProvider.get(), provideSessionRepository$sessionProvider.get(), apiRequestBuilderProvider.get(), provideEnvironmentVars$environment_varsProvider.get());
    }

    SessionApiServiceImpl sessionApiServiceImpl() {
      // responseBodyConverterImpl() and sessionApi() are rebuilt each time this runs. Only the
      // GenericApiService instance can be shared between callers.
      return new SessionApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), sessionApi());
    }

    ResponseBodyConverterImpl responseBodyConverterImpl() {
      // A new converter is created on each call, but all converters wrap the Moshi instance from
      // the provider.
      return new ResponseBodyConverterImpl(provideMoshi$serializationProvider.get());
    }

    SessionApi sessionApi() {
      return SessionServiceModule_Companion_ProvideSessionApi$sessionFactory.provideSessionApi$session(provideAuthedRetrofit$networkProvider.get());
    }

    AuthedRetrofitProvider authedRetrofitProvider() {
      // Only the header interceptor differs from unAuthedRetrofitProvider(). Arguments are
      // positional, so the two calls must keep the same order. Each provider gets its own new
      // EmptyPostBodyInterceptor and RetryInterceptor.
      return new AuthedRetrofitProvider(provideMoshi$serializationProvider.get(), stringConverterFactory(), provideOkHttpClient$http_client_providerProvider.get(), authedHeaderInterceptor(), bindExperimentKeyHeaderInterceptor$appProvider.get(), bindClientAppIdHeaderInterceptor$appProvider.get(), new EmptyPostBodyInterceptor(), new RetryInterceptor(), provideServerEnvironmentProvider.get());
        }

    ClientAppConfigRepository clientAppConfigRepository() {
      return ClientAppConfigModule_Companion_ProvideRepo$client_app_configFactory.provideRepo$client_app_config(clientAppConfigRemoteDataSourceImpl());
        }

    ClientAppConfigRemoteDataSourceImpl clientAppConfigRemoteDataSourceImpl() {
      return new ClientAppConfigRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), clientAppConfigApiServiceImpl(), bindErrorResponseHandler$coreProvider.get());
        }

    ClientAppConfigApiServiceImpl clientAppConfigApiServiceImpl() {
      return new ClientAppConfigApiServiceImpl(clientAppConfigApi());
        }

    ClientAppConfigApi clientAppConfigApi() {
      return ClientAppConfigModule_Companion_ProvideClientApiConfigApi$client_app_configFactory.provideClientApiConfigApi$client_app_config(provideAuthedRetrofit$networkProvider.get());
        }

    ExperimentServiceImpl experimentServiceImpl() {
      // This service mixes both clients. experimentApi() goes through authed Retrofit and
      // experimentKeyApi() through unauthed Retrofit.
      return new ExperimentServiceImpl(experimentApi(), experimentKeyApi());
        }

    ExperimentApi experimentApi() {
      return ExperimentModule_Companion_ProvideExperimentApi$experimentFactory.provideExperimentApi$experiment(provideAuthedRetrofit$networkProvider.get());
        }

    ExperimentKeyApi experimentKeyApi() {
      // This is the unauthed client, so the key can be fetched without a session.
      return ExperimentModule_Companion_ProvideExperimentKeyApi$experimentFactory.provideExperimentKeyApi$experiment(provideUnAuthedRetrofit$networkProvider.get());
        }

    ChatNotificationHandler chatNotificationHandler() {
      // Each call builds its own PuffinConversationRepository, AppFlowGraphIdProvider,
      // NotificationDestinationProviderImpl and ImageUrlProvider. The scope, dispatcher, session
      // manager and tutor repository come from providers.
      return new ChatNotificationHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideApplicationCoroutineScope$lib_coroutineProvider.get(), bindDispatcher$lib_coroutineProvider.get(), bindUserSessionManagerProvider.get(), provideTutorRepository$tutorProvider.get(), puffinConversationRepository(), new AppFlowGraphIdProvider(), notificationDestinationProviderImpl(), imageUrlProvider());
        }

    PuffinConversationRepository puffinConversationRepository() {
      return new PuffinConversationRepository(bindPuffinConversationRemoteDataSource$puffin_conversationProvider.get());
        }

    Set<NotificationHandler> setOfNotificationHandler() {
      // Guava's ImmutableSet keeps insertion order, so iteration visits the custom handler before
      // the chat handler. It drops an element equal to one already added. The two handlers are
      // different types, so both normally stay, and the set cannot be modified afterwards.
      return ImmutableSet.<NotificationHandler>of(customNotificationHandler(), chatNotificationHandler());
        }

    TutorApi tutorApi() {
      return TutorServiceModule_Companion_ProvideTutorApi$tutorFactory.provideTutorApi$tutor(provideAuthedRetrofit$networkProvider.get());
        }

    TutorApiServiceImpl tutorApiServiceImpl() {
      return new TutorApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), tutorApi(), apiRequestBuilderProvider.get());
        }

    CustomNotificationHandler customNotificationHandler() {
      return new CustomNotificationHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindDispatcher$lib_coroutineProvider.get(), quavavexAppNameProvider(), new AppFlowGraphIdProvider(), notificationDestinationProviderImpl());
        }

    TutorLocalDataSource tutorLocalDataSource() {
      return new TutorLocalDataSource(bindDispatcher$lib_coroutineProvider.get(), tutorDao());
        }

    TutorDao tutorDao() {
      // A new database is requested through tutorDatabase() every time this runs. Callers that
      // reach the DAO several times make that many module calls.
      return TutorDatabaseModule_Companion_ProvideTutorDao$tutorFactory.provideTutorDao$tutor(tutorDatabase());
        }

    TutorDatabase tutorDatabase() {
      // This calls the module method on every invocation with the application context. Nothing
      // here holds on to the returned database.
      return TutorDatabaseModule_Companion_ProvideTutorDatabase$tutorFactory.provideTutorDatabase$tutor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

    PlatformDataSourceImpl platformDataSourceImpl() {
      return new PlatformDataSourceImpl(platformServiceImpl(), bindErrorResponseHandler$coreProvider.get());
        }

    PlatformServiceImpl platformServiceImpl() {
      // As with experiments, the platform service pairs an authed API (platformApi) with an
      // unauthed one (clientAppApi).
      return new PlatformServiceImpl(platformApi(), clientAppApi());
        }

    ClientAppApi clientAppApi() {
      return PlatformServiceModule_Companion_ProvideClientAppApi$platformFactory.provideClientAppApi$platform(provideUnAuthedRetrofit$networkProvider.get());
        }

    PlatformApi platformApi() {
      return PlatformServiceModule_Companion_ProvidePlatformApi$platformFactory.providePlatformApi$platform(provideAuthedRetrofit$networkProvider.get());
        }

    QuavavexNotificationHandler quavavexNotificationHandler() {
      // Calling this rebuilds the whole notification chain: provider, handler set, both handlers
      // and their collaborators, and a new channel creator.
      return new QuavavexNotificationHandler(notificationHandlerProvider(), createNotificationChannel());
        }

    NotificationHandlerProvider notificationHandlerProvider() {
      // The provider receives the two-handler set from setOfNotificationHandler(). Adding a
      // handler means adding it to that set.
      return new NotificationHandlerProvider(setOfNotificationHandler());
        }

    CreateNotificationChannel createNotificationChannel() {
      return new CreateNotificationChannel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

    ImageUrlProvider imageUrlProvider() {
      return new ImageUrlProvider(provideServerEnvironmentProvider.get());
        }

    FeatureFlagRemoteDataSourceImpl featureFlagRemoteDataSourceImpl() {
      return new FeatureFlagRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), featureFlagApiServiceImpl(), bindErrorResponseHandler$coreProvider.get());
        }

    FeatureFlagApiServiceImpl featureFlagApiServiceImpl() {
      // The pattern matches sessionApiServiceImpl(). The generic service is shared, while the
      // converter and the Retrofit interface are made per call.
      return new FeatureFlagApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), featureFlagApi());
        }

    FeatureFlagApi featureFlagApi() {
      return FeatureFlagModule_Companion_ProvideFeatureFlagApi$feature_flagFactory.provideFeatureFlagApi$feature_flag(provideAuthedRetrofit$networkProvider.get());
        }

    EmailPreferenceDataSourceImpl emailPreferenceDataSourceImpl() {
      return new EmailPreferenceDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindErrorResponseHandler$coreProvider.get(), bindEmailPreferenceApiService$email_preferenceProvider.get(), apiRequestBuilderProvider.get());
        }

    UserRepository userRepository() {
      return new UserRepository(provideServerEnvironmentProvider.get(), provideApplicationCoroutineScope$lib_coroutineProvider.get(), bindUserRemoteDataSource$userProvider.get());
        }

    UserApiServiceImpl userApiServiceImpl() {
      return new UserApiServiceImpl(provideGenericApiService$coreProvider.get(), responseBodyConverterImpl(), userApi(), resetPasswordApi());
        }

    UserApi userApi() {
      return UserServiceModule_Companion_ProvideUserApi$userFactory.provideUserApi$user(provideAuthedRetrofit$networkProvider.get());
        }

    ResetPasswordApi resetPasswordApi() {
      // Password reset goes through unauthed Retrofit, so it works without a signed-in session.
      // The rest of UserApiServiceImpl uses the authed client.
      return UserServiceModule_Companion_ProvideResetPasswordApi$userFactory.provideResetPasswordApi$user(provideUnAuthedRetrofit$networkProvider.get());
        }

    UnAuthedRetrofitProvider unAuthedRetrofitProvider() {
      // This mirrors authedRetrofitProvider() argument for argument, except it uses
      // unAuthedHeaderInterceptor(). Keep the two signatures in step.
      return new UnAuthedRetrofitProvider(provideMoshi$serializationProvider.get(), stringConverterFactory(), provideOkHttpClient$http_client_providerProvider.get(), unAuthedHeaderInterceptor(), bindExperimentKeyHeaderInterceptor$appProvider.get(), bindClientAppIdHeaderInterceptor$appProvider.get(), new EmptyPostBodyInterceptor(), new RetryInterceptor(), provideServerEnvironmentProvider.get());
        }

    UnAuthedHeaderInterceptor unAuthedHeaderInterceptor() {
      return new UnAuthedHeaderInterceptor(unAuthedHeadersProviderImpl());
        }

    UnAuthedHeadersProviderImpl unAuthedHeadersProviderImpl() {
      // A fresh LocaleProviderImpl is created per call, and so is the whole header provider each
      // time the interceptor is built.
      return new UnAuthedHeadersProviderImpl(quavavexAppInfoProvider(), uniqueIdProviderImpl(), new LocaleProviderImpl(), quavavexEnvironment());
        }

    StudentBalanceRemoteDataSourceImpl studentBalanceRemoteDataSourceImpl() {
      return new StudentBalanceRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindStudentBalanceApiService$student_balanceProvider.get(), bindErrorResponseHandler$coreProvider.get());
        }

    StudentBalanceRepository studentBalanceRepository() {
      // The repository receives the application coroutine scope, so work it launches there is tied
      // to that scope rather than to a screen.
      return new StudentBalanceRepository(provideApplicationCoroutineScope$lib_coroutineProvider.get(), studentBalanceRemoteDataSourceImpl(), bindDispatcher$lib_coroutineProvider.get());
        }

    TreeFactory treeFactory() {
      // The tree factory also takes the application scope and a dispatcher, and it is rebuilt on
      // every call.
      return new TreeFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindDispatcher$lib_coroutineProvider.get(), localStorageImpl(), provideApplicationCoroutineScope$lib_coroutineProvider.get());
        }

    CheckoutUrlProviderImpl checkoutUrlProviderImpl() {
      // Another fresh LocaleProviderImpl is created here. Locale providers are never shared
      // between callers in this class.
      return new CheckoutUrlProviderImpl(bindUserSessionManagerProvider.get(), subscriptionPathProviderImpl(), webViewUrlProviderImpl(), quavavexEnvironment(), new LocaleProviderImpl());
        }

    AfterChatFlowCoordinator afterChatFlowCoordinator() {
      // The navigator comes from a provider, but the coordinator itself is produced by the module
      // method on each call.
      return CoordinatorModule_ProvideAfterChatFlowCoordinatorFactory.provideAfterChatFlowCoordinator(bindUserSessionManagerProvider.get(), afterChatFlowNavigatorProvider.get());
        }

    SubscriptionPathProviderImpl subscriptionPathProviderImpl() {
      return new SubscriptionPathProviderImpl(bindUserSessionManagerProvider.get());
        }

    WebViewUrlProviderImpl webViewUrlProviderImpl() {
      return new WebViewUrlProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideServerEnvironmentProvider.get());
        }

    TutorProfileDeepLinkManager tutorProfileDeepLinkManager() {
      // The deep-link manager runs on the application coroutine scope, not on a screen-bound one.
      return new TutorProfileDeepLinkManager(provideApplicationCoroutineScope$lib_coroutineProvider.get(), quavavexEnvironment());
        }

    QuavavexNavigationConfigs quavavexNavigationConfigs() {
      return new QuavavexNavigationConfigs(quavavexEnvironment(), bindUserSessionManagerProvider.get());
        }

    ResourceManager resourceManager() {
      return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

    NotificationDestinationProviderImpl notificationDestinationProviderImpl() {
      return new NotificationDestinationProviderImpl(quavavexEnvironment());
        }

    PuffinConfigRepository puffinConfigRepository() {
      return new PuffinConfigRepository(bindPuffinConfigRemoteDataSource$puffin_configProvider.get());
        }

    FeatureFlagRepository featureFlagRepository() {
      // Repositories for feature flags, client app config and platform come from module methods
      // rather than direct constructors. Their data sources are built fresh per call.
      return FeatureFlagModule_Companion_ProvideFeatureFlagRepository$feature_flagFactory.provideFeatureFlagRepository$feature_flag(featureFlagRemoteDataSourceImpl());
        }

    EmailPreferenceRepository emailPreferenceRepository() {
      return new EmailPreferenceRepository(emailPreferenceDataSourceImpl());
        }

    PlatformRepository platformRepository() {
      return PlatformDataModule_Companion_ProvidePlatformRepository$platformFactory.providePlatformRepository$platform(platformDataSourceImpl());
        }

    GoogleTranslationRemoteDataSourceImpl googleTranslationRemoteDataSourceImpl() {
      // This follows the same remote data source shape as the other modules: auth role provider,
      // API service, then error handler. The order differs from EmailPreferenceDataSourceImpl, so
      // check each constructor before reordering.
      return new GoogleTranslationRemoteDataSourceImpl(bindAuthRoleProvider$legacy_commonProvider.get(), bindGoogleTranslationApiService$google_translationProvider.get(), bindErrorResponseHandler$coreProvider.get());
        }
  }
}
