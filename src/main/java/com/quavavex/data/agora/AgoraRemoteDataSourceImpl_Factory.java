/*
 * Dagger factory that builds AgoraRemoteDataSourceImpl from an AgoraApiService and a
 * DispatcherProvider. Both providers are kept and resolved only inside get(), API service first,
 * so each call yields a new data source wired with whatever the providers return then. create()
 * wraps the two providers in a fresh factory, and newInstance() builds directly from already
 * resolved values.
 */
package com.quavavex.data.agora;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.agora.AgoraApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraRemoteDataSourceImpl_Factory implements Factory<AgoraRemoteDataSourceImpl> {
  private final Provider<AgoraApiService> apiServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AgoraRemoteDataSourceImpl_Factory(Provider<AgoraApiService> apiServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AgoraRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static AgoraRemoteDataSourceImpl_Factory create(
      Provider<AgoraApiService> apiServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AgoraRemoteDataSourceImpl_Factory(apiServiceProvider, dispatcherProvider);
  }

  public static AgoraRemoteDataSourceImpl newInstance(AgoraApiService apiService,
      DispatcherProvider dispatcherProvider) {
    return new AgoraRemoteDataSourceImpl(apiService, dispatcherProvider);
  }
}
