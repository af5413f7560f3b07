/*
 * Produces VerifyCaptchaUseCase objects for Dagger. Four Provider fields hold the dispatcher
 * provider, API request builder, captcha repository and user session manager, and they are set
 * once by the constructor or by create(). get() resolves them and passes the values to
 * newInstance, which calls the use case constructor. The factory keeps no other state, so one
 * instance can serve any number of get() calls.
 */
package com.quavavex.settings.discovery.verifyphone;

import com.quavavex.data.captcha.CaptchaRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCaptchaUseCase_Factory implements Factory<VerifyCaptchaUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public VerifyCaptchaUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public VerifyCaptchaUseCase get() {
    // Resolves the four providers on every call, in the order the constructor expects, so each
    // call returns a new use case.
    return newInstance(dispatcherProvider.get(), apiRequestBuilderProvider.get(), captchaRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static VerifyCaptchaUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // Does the same as calling the constructor, giving callers a static entry point.
    return new VerifyCaptchaUseCase_Factory(dispatcherProvider, apiRequestBuilderProvider, captchaRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Constructs the use case from values the caller has already resolved.
   */
  public static VerifyCaptchaUseCase newInstance(DispatcherProvider dispatcherProvider,
      ApiRequestBuilder apiRequestBuilder, CaptchaRepository captchaRepository,
      UserSessionManager userSessionManager) {
    return new VerifyCaptchaUseCase(dispatcherProvider, apiRequestBuilder, captchaRepository, userSessionManager);
  }
}
