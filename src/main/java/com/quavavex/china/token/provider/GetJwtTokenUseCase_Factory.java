/*
 * Builds GetJwtTokenUseCase instances from four injected dependencies: a dispatcher provider, a
 * session repository, a user session manager and local storage. create stores one Provider for
 * each, and get resolves all four and passes them to newInstance, which forwards them to the
 * constructor in the same order. newInstance can also be called directly with objects already
 * built, skipping the providers entirely.
 */
package com.quavavex.china.token.provider;

import com.quavavex.data.session.SessionRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetJwtTokenUseCase_Factory implements Factory<GetJwtTokenUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private GetJwtTokenUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GetJwtTokenUseCase get() {
    // The providers are resolved left to right on each call, so a provider that builds on demand
    // runs in this order. No instance is cached here, and every get returns a new use case.
    return newInstance(dispatcherProvider.get(), sessionRepositoryProvider.get(), userSessionManagerProvider.get(), localStorageProvider.get());
  }

  public static GetJwtTokenUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new GetJwtTokenUseCase_Factory(dispatcherProvider, sessionRepositoryProvider, userSessionManagerProvider, localStorageProvider);
  }

  /**
   * get passes its arguments by position, so this parameter order has to match the
   * GetJwtTokenUseCase constructor exactly.
   */
  public static GetJwtTokenUseCase newInstance(DispatcherProvider dispatcherProvider,
      SessionRepository sessionRepository, UserSessionManager userSessionManager,
      LocalStorage localStorage) {
    return new GetJwtTokenUseCase(dispatcherProvider, sessionRepository, userSessionManager, localStorage);
  }
}
