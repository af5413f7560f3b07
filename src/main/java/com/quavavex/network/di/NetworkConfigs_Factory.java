/*
 * Builds NetworkConfigs for Dagger from an Environment. get resolves the provider on every call,
 * so each call returns a new NetworkConfigs.
 */
package com.quavavex.network.di;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigs_Factory implements Factory<NetworkConfigs> {
  private final Provider<Environment> environmentProvider;

  public NetworkConfigs_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NetworkConfigs get() {
    // The Environment is fetched when get runs, not at construction, so that provider's own
    // behaviour decides whether the Environment is shared.
    return newInstance(environmentProvider.get());
  }

  public static NetworkConfigs_Factory create(Provider<Environment> environmentProvider) {
    return new NetworkConfigs_Factory(environmentProvider);
  }

  public static NetworkConfigs newInstance(Environment environment) {
    return new NetworkConfigs(environment);
  }
}
