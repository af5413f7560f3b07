/*
 * Creates VerifySmsCodeUseCase instances from three providers: coroutine dispatcher provider, user
 * repository and user session manager. create keeps the providers unresolved. Each get() fetches
 * all three in that order and passes them through newInstance to the use case constructor,
 * returning a new instance per call.
 */
package com.quavavex.feature.phoneverification;

import com.quavavex.data.user.UserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifySmsCodeUseCase_Factory implements Factory<VerifySmsCodeUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private VerifySmsCodeUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public VerifySmsCodeUseCase get() {
    // Java evaluates the arguments from left to right, so a provider that throws stops the call
    // before any later provider runs.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static VerifySmsCodeUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new VerifySmsCodeUseCase_Factory(dispatcherProvider, userRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Takes resolved values for direct construction. All three parameter types differ, so a
   * reordered call fails to compile.
   */
  public static VerifySmsCodeUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserRepository userRepository, UserSessionManager userSessionManager) {
    return new VerifySmsCodeUseCase(dispatcherProvider, userRepository, userSessionManager);
  }
}
