/*
 * Supplies ShowCaptchaUseCase objects for Dagger by holding Providers for a dispatcher provider, a
 * captcha repository and a user session manager. get() resolves all three on each call and hands
 * them to newInstance, which runs the use case constructor. create() is a static form of the
 * constructor.
 */
package com.quavavex.settings.discovery.verifyphone;

import com.quavavex.data.captcha.CaptchaRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCaptchaUseCase_Factory implements Factory<ShowCaptchaUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ShowCaptchaUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ShowCaptchaUseCase get() {
    // A fresh use case is built on every call, with the providers resolved in argument order:
    // dispatcher, captcha repository, then session manager.
    return newInstance(dispatcherProvider.get(), captchaRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static ShowCaptchaUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ShowCaptchaUseCase_Factory(dispatcherProvider, captchaRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Builds the use case directly from resolved values, bypassing the stored providers.
   */
  public static ShowCaptchaUseCase newInstance(DispatcherProvider dispatcherProvider,
      CaptchaRepository captchaRepository, UserSessionManager userSessionManager) {
    return new ShowCaptchaUseCase(dispatcherProvider, captchaRepository, userSessionManager);
  }
}
