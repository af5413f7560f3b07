/*
 * Builds VerifySmsCodeUseCase objects for Dagger from Providers for a dispatcher provider, an API
 * request builder, a ChinaUserRepository and a user session manager. The constructor or create()
 * stores the four providers once. Each get() resolves them and passes the values to newInstance,
 * which runs the use case constructor.
 */
package com.quavavex.settings.discovery.verifyphone;

import com.quavavex.data.user.china.ChinaUserRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySmsCodeUseCase_Factory implements Factory<VerifySmsCodeUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * Supplies the ChinaUserRepository, which the use case constructor takes as its third argument.
   */
  private final Provider<ChinaUserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public VerifySmsCodeUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ChinaUserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public VerifySmsCodeUseCase get() {
    // Every call yields a new use case. The providers are asked in the order dispatcher, request
    // builder, user repository, session manager, matching the constructor parameters.
    return newInstance(dispatcherProvider.get(), apiRequestBuilderProvider.get(), userRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static VerifySmsCodeUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ChinaUserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new VerifySmsCodeUseCase_Factory(dispatcherProvider, apiRequestBuilderProvider, userRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Constructs the use case directly from resolved values, without the stored providers.
   */
  public static VerifySmsCodeUseCase newInstance(DispatcherProvider dispatcherProvider,
      ApiRequestBuilder apiRequestBuilder, ChinaUserRepository userRepository,
      UserSessionManager userSessionManager) {
    return new VerifySmsCodeUseCase(dispatcherProvider, apiRequestBuilder, userRepository, userSessionManager);
  }
}
