/*
 * Builds ChinaApiAuthTokenProviderImpl instances for Dagger. create wraps a provider of
 * GetJwtTokenUseCase, and each get pulls a use case from that provider and hands it to
 * newInstance, which calls the constructor directly.
 */
package com.quavavex.china.token.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChinaApiAuthTokenProviderImpl_Factory implements Factory<ChinaApiAuthTokenProviderImpl> {
  private final Provider<GetJwtTokenUseCase> getJwtTokenUseCaseProvider;

  private ChinaApiAuthTokenProviderImpl_Factory(
      Provider<GetJwtTokenUseCase> getJwtTokenUseCaseProvider) {
    this.getJwtTokenUseCaseProvider = getJwtTokenUseCaseProvider;
  }

  @Override
  public ChinaApiAuthTokenProviderImpl get() {
    // A use case is requested from the provider on every call and nothing is kept between calls,
    // so sharing depends only on the supplied provider.
    return newInstance(getJwtTokenUseCaseProvider.get());
  }

  public static ChinaApiAuthTokenProviderImpl_Factory create(
      Provider<GetJwtTokenUseCase> getJwtTokenUseCaseProvider) {
    return new ChinaApiAuthTokenProviderImpl_Factory(getJwtTokenUseCaseProvider);
  }

  public static ChinaApiAuthTokenProviderImpl newInstance(GetJwtTokenUseCase getJwtTokenUseCase) {
    return new ChinaApiAuthTokenProviderImpl(getJwtTokenUseCase);
  }
}
