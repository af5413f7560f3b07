/*
 * Builds LoginViewModel objects for Dagger from eight Provider fields captured at construction.
 * The constructor is private, so create is the entry point that wraps the providers. Each get call
 * pulls one value from every provider in field order and hands them to newInstance, which calls
 * the LoginViewModel constructor. No instance is kept, so every get call yields a new
 * LoginViewModel. newInstance can also be called directly with ready-made dependencies, skipping
 * the providers.
 */
package com.quavavex.feature.onboarding;

import android.content.Context;

import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.environment.Environment;
import com.quavavex.feature.onboarding.domain.CreateSessionUseCase;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.legacycommon.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are read only inside get, never at construction, so no dependency is resolved until
   * a view model is requested.
   */
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  private final Provider<CreateSessionUseCase> createSessionUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginResource> loginResourceProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AuthMethodProvider> authMethodProvider;

  private final Provider<Context> contextProvider;

  private LoginViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginResource> loginResourceProvider,
      Provider<Environment> environmentProvider,
      Provider<AuthMethodProvider> authMethodProvider, Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginResourceProvider = loginResourceProvider;
    this.environmentProvider = environmentProvider;
    this.authMethodProvider = authMethodProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // The eight values are fetched left to right before the constructor runs, so if any provider
    // throws, no view model is built. This order must line up with the parameters of newInstance.
    return newInstance(routerProvider.get(), captchaUseCaseProvider.get(), createSessionUseCaseProvider.get(), loginManagerProvider.get(), loginResourceProvider.get(), environmentProvider.get(), authMethodProvider.get(), contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<OnboardingRouter> routerProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginResource> loginResourceProvider,
      Provider<Environment> environmentProvider,
      Provider<AuthMethodProvider> authMethodProvider, Provider<Context> contextProvider) {
    // Providers pass straight through with no null check, so a null provider fails only later,
    // when get dereferences it.
    return new LoginViewModel_Factory(routerProvider, captchaUseCaseProvider, createSessionUseCaseProvider, loginManagerProvider, loginResourceProvider, environmentProvider, authMethodProvider, contextProvider);
  }

  public static LoginViewModel newInstance(OnboardingRouter router, CaptchaUseCase captchaUseCase,
      CreateSessionUseCase createSessionUseCase, LoginManager loginManager,
      LoginResource loginResource, Environment environment, AuthMethodProvider authMethodProvider,
      Context context) {
    // Arguments reach the LoginViewModel constructor in the order they arrive, so reordering that
    // constructor means changing this call and get together.
    return new LoginViewModel(router, captchaUseCase, createSessionUseCase, loginManager, loginResource, environment, authMethodProvider, context);
  }
}
