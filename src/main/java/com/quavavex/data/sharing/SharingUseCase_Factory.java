/*
 * Constructs SharingUseCase for Dagger from a dispatcher provider, the sharing repository and the
 * request builder. create holds one Dagger Provider per dependency. get resolves them in
 * declaration order and passes them to newInstance, which forwards them unchanged to the
 * constructor.
 */
package com.quavavex.data.sharing;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharingUseCase_Factory implements Factory<SharingUseCase> {
  /**
   * This is a Dagger Provider wrapping a DispatcherProvider, and get unwraps only this outer
   * layer.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SharingRepository> sharingRepositoryProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private SharingUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharingRepository> sharingRepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sharingRepositoryProvider = sharingRepositoryProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public SharingUseCase get() {
    // Every call builds a new use case, with the three dependencies resolved left to right; if an
    // earlier provider throws, the later ones are not asked.
    return newInstance(dispatcherProvider.get(), sharingRepositoryProvider.get(), apiRequestBuilderProvider.get());
  }

  public static SharingUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharingRepository> sharingRepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new SharingUseCase_Factory(dispatcherProvider, sharingRepositoryProvider, apiRequestBuilderProvider);
  }

  public static SharingUseCase newInstance(DispatcherProvider dispatcherProvider,
      SharingRepository sharingRepository, ApiRequestBuilder apiRequestBuilder) {
    return new SharingUseCase(dispatcherProvider, sharingRepository, apiRequestBuilder);
  }
}
