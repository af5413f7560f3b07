/*
 * Builds StarAiAnswerUseCase objects for Dagger, passing a dispatcher and the IELTS repository,
 * each taken from a stored provider, into the use case constructor.
 */
package com.quavavex.settings.discovery.ielts.domain;

import com.quavavex.data.ielts.IeltsRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StarAiAnswerUseCase_Factory implements Factory<StarAiAnswerUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IeltsRepository> ieltsRepositoryProvider;

  /**
   * Private, so a factory can only be obtained through create.
   */
  private StarAiAnswerUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ieltsRepositoryProvider = ieltsRepositoryProvider;
  }

  @Override
  public StarAiAnswerUseCase get() {
    // Each call reads both providers again and returns a new use case. Any sharing of the
    // dispatcher or repository comes from how those providers are scoped.
    return newInstance(dispatcherProvider.get(), ieltsRepositoryProvider.get());
  }

  public static StarAiAnswerUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> ieltsRepositoryProvider) {
    return new StarAiAnswerUseCase_Factory(dispatcherProvider, ieltsRepositoryProvider);
  }

  public static StarAiAnswerUseCase newInstance(DispatcherProvider dispatcherProvider,
      IeltsRepository ieltsRepository) {
    return new StarAiAnswerUseCase(dispatcherProvider, ieltsRepository);
  }
}
