/*
 * Builds GetClientAppConfigUseCase objects from a ClientAppConfigRepository and a
 * DispatcherProvider. create() only stores the two providers, and neither is queried until get().
 * get() resolves both and hands them to newInstance, so every call yields a new use case built
 * from whatever the providers return at that moment.
 */
package com.quavavex.feature.home;

import com.quavavex.data.clientappconfig.ClientAppConfigRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetClientAppConfigUseCase_Factory implements Factory<GetClientAppConfigUseCase> {
  private final Provider<ClientAppConfigRepository> clientAppConfigRepoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetClientAppConfigUseCase_Factory(
      Provider<ClientAppConfigRepository> clientAppConfigRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.clientAppConfigRepoProvider = clientAppConfigRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetClientAppConfigUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // dispatcher provider. If the first throws, the second is never asked.
    return newInstance(clientAppConfigRepoProvider.get(), dispatcherProvider.get());
  }

  public static GetClientAppConfigUseCase_Factory create(
      Provider<ClientAppConfigRepository> clientAppConfigRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetClientAppConfigUseCase_Factory(clientAppConfigRepoProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from instances that are already resolved, without going through
   * any provider.
   */
  public static GetClientAppConfigUseCase newInstance(
      ClientAppConfigRepository clientAppConfigRepo, DispatcherProvider dispatcherProvider) {
    return new GetClientAppConfigUseCase(clientAppConfigRepo, dispatcherProvider);
  }
}
