/*
 * Builds AgoraAuthBase64Provider instances from an AgoraConfig. get reads the config provider on
 * every call, so each result takes whatever AgoraConfig that provider yields at that moment.
 * newInstance is the plain constructor call and can be used without a provider.
 */
package com.quavavex.network.agora;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraAuthBase64Provider_Factory implements Factory<AgoraAuthBase64Provider> {
  private final Provider<AgoraConfig> agoraUrlConfigProvider;

  public AgoraAuthBase64Provider_Factory(Provider<AgoraConfig> agoraUrlConfigProvider) {
    this.agoraUrlConfigProvider = agoraUrlConfigProvider;
  }

  @Override
  public AgoraAuthBase64Provider get() {
    return newInstance(agoraUrlConfigProvider.get());
  }

  public static AgoraAuthBase64Provider_Factory create(
      Provider<AgoraConfig> agoraUrlConfigProvider) {
    return new AgoraAuthBase64Provider_Factory(agoraUrlConfigProvider);
  }

  public static AgoraAuthBase64Provider newInstance(AgoraConfig agoraUrlConfig) {
    return new AgoraAuthBase64Provider(agoraUrlConfig);
  }
}
