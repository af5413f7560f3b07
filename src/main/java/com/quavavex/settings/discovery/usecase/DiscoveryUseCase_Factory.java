/*
 * Builds DiscoveryUseCase for Dagger from a DispatcherProvider and a DiscoveryRepository. get
 * resolves both providers on each call, and the factory itself keeps no instance, so each get
 * yields a new use case. newInstance is the direct constructor path.
 */
package com.quavavex.settings.discovery.usecase;

import com.quavavex.data.discovery.DiscoveryRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryUseCase_Factory implements Factory<DiscoveryUseCase> {
  /**
   * This is a Provider of DispatcherProvider, not a DispatcherProvider itself. get unwraps it
   * before calling the constructor.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DiscoveryRepository> repositoryProvider;

  public DiscoveryUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DiscoveryRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoveryUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static DiscoveryUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DiscoveryRepository> repositoryProvider) {
    return new DiscoveryUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static DiscoveryUseCase newInstance(DispatcherProvider dispatcherProvider,
      DiscoveryRepository repository) {
    return new DiscoveryUseCase(dispatcherProvider, repository);
  }
}
