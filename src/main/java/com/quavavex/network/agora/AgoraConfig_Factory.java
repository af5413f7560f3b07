/*
 * Builds AgoraConfig objects from an Environment. get resolves the Environment through its
 * provider each time, and newInstance passes it straight to the constructor. The factory adds no
 * logic of its own between the Environment and the AgoraConfig.
 */
package com.quavavex.network.agora;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraConfig_Factory implements Factory<AgoraConfig> {
  private final Provider<Environment> environmentProvider;

  public AgoraConfig_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AgoraConfig get() {
    return newInstance(environmentProvider.get());
  }

  public static AgoraConfig_Factory create(Provider<Environment> environmentProvider) {
    return new AgoraConfig_Factory(environmentProvider);
  }

  public static AgoraConfig newInstance(Environment environment) {
    return new AgoraConfig(environment);
  }
}
