/*
 * Builds AgoraApiServiceImpl from a single AgoraApi provider; create wraps the provider, and each
 * get resolves it and returns a new service via newInstance.
 */
package com.quavavex.service.agora;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraApiServiceImpl_Factory implements Factory<AgoraApiServiceImpl> {
  private final Provider<AgoraApi> apiProvider;

  public AgoraApiServiceImpl_Factory(Provider<AgoraApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AgoraApiServiceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AgoraApiServiceImpl_Factory create(Provider<AgoraApi> apiProvider) {
    return new AgoraApiServiceImpl_Factory(apiProvider);
  }

  /**
   * Direct constructor call used by get and by callers already holding an AgoraApi.
   */
  public static AgoraApiServiceImpl newInstance(AgoraApi api) {
    return new AgoraApiServiceImpl(api);
  }
}
