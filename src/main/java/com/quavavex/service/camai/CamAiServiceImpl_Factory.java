/*
 * Builds CamAiServiceImpl for Dagger from a CamAiApi provider. Each get resolves the API and calls
 * the constructor, so instances are shared only if the caller scopes this factory.
 */
package com.quavavex.service.camai;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamAiServiceImpl_Factory implements Factory<CamAiServiceImpl> {
  private final Provider<CamAiApi> apiProvider;

  public CamAiServiceImpl_Factory(Provider<CamAiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CamAiServiceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CamAiServiceImpl_Factory create(Provider<CamAiApi> apiProvider) {
    return new CamAiServiceImpl_Factory(apiProvider);
  }

  public static CamAiServiceImpl newInstance(CamAiApi api) {
    return new CamAiServiceImpl(api);
  }
}
