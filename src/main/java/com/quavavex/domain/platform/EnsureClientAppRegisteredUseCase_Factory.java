/*
 * Builds EnsureClientAppRegisteredUseCase objects for Dagger by pairing a ClientAppRepository
 * provider with a DispatcherProvider provider. get resolves both providers, and newInstance hands
 * the values to the use case constructor. A new use case is produced on each call.
 */
package com.quavavex.domain.platform;

import com.quavavex.data.platform.ClientAppRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnsureClientAppRegisteredUseCase_Factory implements Factory<EnsureClientAppRegisteredUseCase> {
  private final Provider<ClientAppRepository> clientAppRepositoryProvider;

  /**
   * Holds a Provider whose value is itself a DispatcherProvider, so get unwraps one layer before
   * passing it on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private EnsureClientAppRegisteredUseCase_Factory(
      Provider<ClientAppRepository> clientAppRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.clientAppRepositoryProvider = clientAppRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EnsureClientAppRegisteredUseCase get() {
    return newInstance(clientAppRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static EnsureClientAppRegisteredUseCase_Factory create(
      Provider<ClientAppRepository> clientAppRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new EnsureClientAppRegisteredUseCase_Factory(clientAppRepositoryProvider, dispatcherProvider);
  }

  /**
   * Used by get, and usable directly when both dependencies are already at hand; it adds no checks
   * of its own.
   */
  public static EnsureClientAppRegisteredUseCase newInstance(
      ClientAppRepository clientAppRepository, DispatcherProvider dispatcherProvider) {
    return new EnsureClientAppRegisteredUseCase(clientAppRepository, dispatcherProvider);
  }
}
