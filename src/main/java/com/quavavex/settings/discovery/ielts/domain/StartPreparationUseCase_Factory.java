/*
 * Builds StartPreparationUseCase objects for Dagger, feeding the use case constructor a dispatcher
 * and an IELTS repository that come from two stored providers.
 */
package com.quavavex.settings.discovery.ielts.domain;

import com.quavavex.data.ielts.IeltsRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartPreparationUseCase_Factory implements Factory<StartPreparationUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IeltsRepository> ieltsRepositoryProvider;

  /**
   * Only the providers are kept, not their values, so nothing is resolved until get() runs.
   */
  private StartPreparationUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ieltsRepositoryProvider = ieltsRepositoryProvider;
  }

  @Override
  public StartPreparationUseCase get() {
    // Returns a new use case per call, with the dispatcher first and the repository second, as the
    // constructor expects.
    return newInstance(dispatcherProvider.get(), ieltsRepositoryProvider.get());
  }

  public static StartPreparationUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider) {
    return new StartPreparationUseCase_Factory(dispatcherProvider, ieltsRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready-made dependencies, and get() delegates here.
   */
  public static StartPreparationUseCase newInstance(DispatcherProvider dispatcherProvider,
      IeltsRepository ieltsRepository) {
    return new StartPreparationUseCase(dispatcherProvider, ieltsRepository);
  }
}
