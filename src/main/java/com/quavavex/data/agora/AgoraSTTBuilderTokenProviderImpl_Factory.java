/*
 * Dagger factory producing AgoraSTTBuilderTokenProviderImpl, which depends on an AgoraRepository.
 * get() resolves the repository provider on each call and passes the result to newInstance(), so
 * each call builds a new token provider. create() just wraps the given provider in a new factory.
 */
package com.quavavex.data.agora;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraSTTBuilderTokenProviderImpl_Factory implements Factory<AgoraSTTBuilderTokenProviderImpl> {
  private final Provider<AgoraRepository> agoraRepositoryProvider;

  public AgoraSTTBuilderTokenProviderImpl_Factory(
      Provider<AgoraRepository> agoraRepositoryProvider) {
    this.agoraRepositoryProvider = agoraRepositoryProvider;
  }

  @Override
  public AgoraSTTBuilderTokenProviderImpl get() {
    return newInstance(agoraRepositoryProvider.get());
  }

  public static AgoraSTTBuilderTokenProviderImpl_Factory create(
      Provider<AgoraRepository> agoraRepositoryProvider) {
    return new AgoraSTTBuilderTokenProviderImpl_Factory(agoraRepositoryProvider);
  }

  public static AgoraSTTBuilderTokenProviderImpl newInstance(AgoraRepository agoraRepository) {
    return new AgoraSTTBuilderTokenProviderImpl(agoraRepository);
  }
}
