/*
 * Assembles CaptchaUseCase objects from five dependencies: a captcha repository, environment
 * variables, a captcha language source, an API request builder and a dispatcher source. Each
 * arrives wrapped in a provider, is stored by create, and is resolved only when get() runs, in the
 * same order as the constructor's parameters. newInstance is the one place the use case's
 * constructor is called.
 */
package com.quavavex.domain.captcha;

import com.quavavex.data.captcha.CaptchaRepository;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptchaUseCase_Factory implements Factory<CaptchaUseCase> {
  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  /**
   * Named languageProvider but typed Provider<CaptchaLanguageProvider>, so its get() yields the
   * CaptchaLanguageProvider itself, which newInstance passes on unchanged.
   */
  private final Provider<CaptchaLanguageProvider> languageProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * Likewise a provider of a DispatcherProvider. The factory resolves it once per get() and does
   * not choose a dispatcher itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private CaptchaUseCase_Factory(Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<CaptchaLanguageProvider> languageProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.languageProvider = languageProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CaptchaUseCase get() {
    // Makes five provider calls per invocation, evaluated left to right, and returns a fresh use
    // case each time.
    return newInstance(captchaRepositoryProvider.get(), environmentVarsProvider.get(), languageProvider.get(), apiRequestBuilderProvider.get(), dispatcherProvider.get());
  }

  public static CaptchaUseCase_Factory create(Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<CaptchaLanguageProvider> languageProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CaptchaUseCase_Factory(captchaRepositoryProvider, environmentVarsProvider, languageProvider, apiRequestBuilderProvider, dispatcherProvider);
  }

  public static CaptchaUseCase newInstance(CaptchaRepository captchaRepository,
      EnvironmentVars environmentVars, CaptchaLanguageProvider languageProvider,
      ApiRequestBuilder apiRequestBuilder, DispatcherProvider dispatcherProvider) {
    return new CaptchaUseCase(captchaRepository, environmentVars, languageProvider, apiRequestBuilder, dispatcherProvider);
  }
}
