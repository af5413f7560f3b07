/*
 * Builds AgoraAuthHeaderInterceptor instances, each wrapping an AgoraAuthBase64Provider taken from
 * the stored provider. The base64 provider is fetched at get time, not when the factory is
 * created. Its own dependencies are therefore resolved only when an interceptor is actually
 * requested.
 */
package com.quavavex.network.agora;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraAuthHeaderInterceptor_Factory implements Factory<AgoraAuthHeaderInterceptor> {
  private final Provider<AgoraAuthBase64Provider> base64ProviderProvider;

  public AgoraAuthHeaderInterceptor_Factory(
      Provider<AgoraAuthBase64Provider> base64ProviderProvider) {
    this.base64ProviderProvider = base64ProviderProvider;
  }

  @Override
  public AgoraAuthHeaderInterceptor get() {
    return newInstance(base64ProviderProvider.get());
  }

  public static AgoraAuthHeaderInterceptor_Factory create(
      Provider<AgoraAuthBase64Provider> base64ProviderProvider) {
    return new AgoraAuthHeaderInterceptor_Factory(base64ProviderProvider);
  }

  public static AgoraAuthHeaderInterceptor newInstance(AgoraAuthBase64Provider base64Provider) {
    return new AgoraAuthHeaderInterceptor(base64Provider);
  }
}
