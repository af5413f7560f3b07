/*
 * Assembles IeltsUpsellScreenViewModel instances for Dagger. At nine inputs, it has the most
 * dependencies of the factories here. create() stores the nine providers, and each get() resolves
 * them in constructor order and builds the view model through newInstance(). Three of the inputs
 * also feed IeltsPromoTermsUrlProvider_Factory: the session manager, the web view URL provider and
 * the locale provider. The view model therefore receives those three both directly and through the
 * promo terms URL provider it is given.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsUpsellScreenViewModel_Factory implements Factory<IeltsUpsellScreenViewModel> {
  private final Provider<PersonalizationRouter> routerProvider;

  /**
   * This is the same snooze use case type that PaidTrialUpsellViewModel_Factory injects, so both
   * upsell screens take it the same way.
   */
  private final Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The field holds a Provider of IeltsPromoTermsUrlProvider, the type built by
   * IeltsPromoTermsUrlProvider_Factory. The value is resolved only when get() runs.
   */
  private final Provider<IeltsPromoTermsUrlProvider> ieltsPromoTermsUrlProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor is private and reached only through create(). It takes nine providers, and
   * their order must match create() and newInstance() exactly.
   */
  private IeltsUpsellScreenViewModel_Factory(Provider<PersonalizationRouter> routerProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<IeltsPromoTermsUrlProvider> ieltsPromoTermsUrlProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.snoozeAuthorizedStudentOnboardingUseCaseProvider = snoozeAuthorizedStudentOnboardingUseCaseProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.localeProvider = localeProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.ieltsPromoTermsUrlProvider = ieltsPromoTermsUrlProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IeltsUpsellScreenViewModel get() {
    // Java evaluates the nine get() calls left to right, from router through user repository. If
    // any provider throws, the remaining providers are skipped and no view model is built. Each
    // successful call yields a new view model.
    return newInstance(routerProvider.get(), snoozeAuthorizedStudentOnboardingUseCaseProvider.get(), loggingManagerProvider.get(), localeProvider.get(), resourceManagerProvider.get(), webViewUrlProvider.get(), userSessionManagerProvider.get(), ieltsPromoTermsUrlProvider.get(), userRepositoryProvider.get());
  }

  public static IeltsUpsellScreenViewModel_Factory create(
      Provider<PersonalizationRouter> routerProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<IeltsPromoTermsUrlProvider> ieltsPromoTermsUrlProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IeltsUpsellScreenViewModel_Factory(routerProvider, snoozeAuthorizedStudentOnboardingUseCaseProvider, loggingManagerProvider, localeProvider, resourceManagerProvider, webViewUrlProvider, userSessionManagerProvider, ieltsPromoTermsUrlProvider, userRepositoryProvider);
  }

  /**
   * The parameter order mirrors the view model constructor: router, snooze use case, logging,
   * locale, resources, web view URLs, session, promo terms URL provider, user repository.
   */
  public static IeltsUpsellScreenViewModel newInstance(PersonalizationRouter router,
      SnoozeAuthorizedStudentOnboardingUseCase snoozeAuthorizedStudentOnboardingUseCase,
      LoggingManager loggingManager, LocaleProvider localeProvider,
      ResourceManager resourceManager, WebViewUrlProvider webViewUrlProvider,
      UserSessionManager userSessionManager, IeltsPromoTermsUrlProvider ieltsPromoTermsUrlProvider,
      UserRepository userRepository) {
    return new IeltsUpsellScreenViewModel(router, snoozeAuthorizedStudentOnboardingUseCase, loggingManager, localeProvider, resourceManager, webViewUrlProvider, userSessionManager, ieltsPromoTermsUrlProvider, userRepository);
  }
}
