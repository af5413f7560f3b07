/*
 * Builds MainViewModel instances on demand from seventeen injected providers, one per constructor
 * argument. create wraps the providers in a factory. get asks each provider for its current value
 * and hands the results to newInstance, which calls the MainViewModel constructor with them in the
 * same positional order. Every get call produces a fresh MainViewModel; whether the dependencies
 * it receives are shared between calls is decided by the providers, not here. The factory holds no
 * mutable state, only the final provider references set once at construction.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.analytics.AnalyticsOverlayRepository;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.legalconsent.LoadLegalConsentScreenUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.GetAfterLessonPromptsUseCase;
import com.quavavex.featuredump.navigation.routers.MainRouter;
import com.quavavex.featuredump.usecase.UpdateNotificationTokenUseCase;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.legacycommon.notification.NotificationPermissionManager;
import com.quavavex.notification.NotificationSetup;
import com.quavavex.privacyapi.PrivacyManager;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.settings.RealtimeSupportManager;
import com.quavavex.tracking.sentry.SentryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements the Dagger Factory contract, so a container can treat it as a provider of
 * MainViewModel and call get whenever a new view model is needed.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so nothing is resolved until
   * get runs; the field order mirrors the MainViewModel constructor parameters.
   */
  private final Provider<MainRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * This field is a provider whose product is an AppInfoProvider, not an AppInfoProvider itself;
   * sentryProvider and webViewUrlProvider follow the same pattern, so calling get on them yields
   * the object that is passed through.
   */
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<RealtimeSupportManager> supportManagerProvider;

  private final Provider<NotificationSetup> notificationSetupProvider;

  private final Provider<SentryProvider> sentryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GetAfterLessonPromptsUseCase> getAfterLessonPromptsUseCaseProvider;

  private final Provider<UpdateNotificationTokenUseCase> updateNotificationTokenUseCaseProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<AnalyticsOverlayRepository> overlayRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoadLegalConsentScreenUseCase> loadLegalConsentScreenUseCaseProvider;

  /**
   * Private, so instances come only through create. It stores each provider as given with no null
   * checks, so a null provider fails only later, with a NullPointerException when get dereferences
   * it.
   */
  private MainViewModel_Factory(Provider<MainRouter> routerProvider,
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<RealtimeSupportManager> supportManagerProvider,
      Provider<NotificationSetup> notificationSetupProvider, Provider<SentryProvider> sentryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetAfterLessonPromptsUseCase> getAfterLessonPromptsUseCaseProvider,
      Provider<UpdateNotificationTokenUseCase> updateNotificationTokenUseCaseProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<AnalyticsOverlayRepository> overlayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadLegalConsentScreenUseCase> loadLegalConsentScreenUseCaseProvider) {
    // Only assignments happen here; no dependency is resolved, so building the factory stays cheap
    // even with seventeen providers.
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.notificationSetupProvider = notificationSetupProvider;
    this.sentryProvider = sentryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.getAfterLessonPromptsUseCaseProvider = getAfterLessonPromptsUseCaseProvider;
    this.updateNotificationTokenUseCaseProvider = updateNotificationTokenUseCaseProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
    this.overlayRepositoryProvider = overlayRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadLegalConsentScreenUseCaseProvider = loadLegalConsentScreenUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in declaration order,
   * router first and the legal consent use case last. If any provider throws, the later ones are
   * never called and no view model is created.
   */
  @Override
  public MainViewModel get() {
    // Delegating to newInstance keeps a single place where the constructor is called, so get and
    // direct callers of newInstance build the view model the same way.
    return newInstance(routerProvider.get(), environmentProvider.get(), userSessionManagerProvider.get(), appInfoProvider.get(), privacyManagerProvider.get(), supportManagerProvider.get(), notificationSetupProvider.get(), sentryProvider.get(), featureFlagManagerProvider.get(), getAfterLessonPromptsUseCaseProvider.get(), updateNotificationTokenUseCaseProvider.get(), notificationPermissionManagerProvider.get(), loggingManagerProvider.get(), webViewUrlProvider.get(), overlayRepositoryProvider.get(), userRepositoryProvider.get(), loadLegalConsentScreenUseCaseProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It returns a new factory on each call, unlike
   * ReportViewModel_Factory, which has no dependencies and reuses one instance.
   */
  public static MainViewModel_Factory create(Provider<MainRouter> routerProvider,
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<RealtimeSupportManager> supportManagerProvider,
      Provider<NotificationSetup> notificationSetupProvider, Provider<SentryProvider> sentryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetAfterLessonPromptsUseCase> getAfterLessonPromptsUseCaseProvider,
      Provider<UpdateNotificationTokenUseCase> updateNotificationTokenUseCaseProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<AnalyticsOverlayRepository> overlayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadLegalConsentScreenUseCase> loadLegalConsentScreenUseCaseProvider) {
    return new MainViewModel_Factory(routerProvider, environmentProvider, userSessionManagerProvider, appInfoProvider, privacyManagerProvider, supportManagerProvider, notificationSetupProvider, sentryProvider, featureFlagManagerProvider, getAfterLessonPromptsUseCaseProvider, updateNotificationTokenUseCaseProvider, notificationPermissionManagerProvider, loggingManagerProvider, webViewUrlProvider, overlayRepositoryProvider, userRepositoryProvider, loadLegalConsentScreenUseCaseProvider);
  }

  /**
   * Builds a MainViewModel from already resolved dependencies, bypassing the providers, so callers
   * or tests can supply the objects directly. Arguments are forwarded unchanged, nulls included,
   * and whatever the constructor does with them decides the outcome.
   */
  public static MainViewModel newInstance(MainRouter router, Environment environment,
      UserSessionManager userSessionManager, AppInfoProvider appInfoProvider,
      PrivacyManager privacyManager, RealtimeSupportManager supportManager,
      NotificationSetup notificationSetup, SentryProvider sentryProvider,
      FeatureFlagManager featureFlagManager,
      GetAfterLessonPromptsUseCase getAfterLessonPromptsUseCase,
      UpdateNotificationTokenUseCase updateNotificationTokenUseCase,
      NotificationPermissionManager notificationPermissionManager,
      LoggingManager loggingManager, WebViewUrlProvider webViewUrlProvider,
      AnalyticsOverlayRepository overlayRepository, UserRepository userRepository,
      LoadLegalConsentScreenUseCase loadLegalConsentScreenUseCase) {
    // Values are matched to constructor parameters by position, not by name, so this argument
    // order has to stay in step with the MainViewModel constructor's parameter list.
    return new MainViewModel(router, environment, userSessionManager, appInfoProvider, privacyManager, supportManager, notificationSetup, sentryProvider, featureFlagManager, getAfterLessonPromptsUseCase, updateNotificationTokenUseCase, notificationPermissionManager, loggingManager, webViewUrlProvider, overlayRepository, userRepository, loadLegalConsentScreenUseCase);
  }
}
