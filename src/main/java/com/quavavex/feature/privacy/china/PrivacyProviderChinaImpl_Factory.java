/*
 * Supplies PrivacyProviderChinaImpl objects built from an Environment and a NetworkConfigs.
 * create() and the constructor only store the two providers, and get() resolves both and hands
 * them to newInstance, through which every construction in this class passes.
 */
package com.quavavex.feature.privacy.china;

import com.quavavex.environment.Environment;
import com.quavavex.network.NetworkConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyProviderChinaImpl_Factory implements Factory<PrivacyProviderChinaImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<NetworkConfigs> networkConfigsProvider;

  public PrivacyProviderChinaImpl_Factory(Provider<Environment> environmentProvider,
      Provider<NetworkConfigs> networkConfigsProvider) {
    this.environmentProvider = environmentProvider;
    this.networkConfigsProvider = networkConfigsProvider;
  }

  @Override
  public PrivacyProviderChinaImpl get() {
    // Java evaluates arguments left to right, so environmentProvider is asked first; if it throws,
    // networkConfigsProvider is never called and nothing is built.
    return newInstance(environmentProvider.get(), networkConfigsProvider.get());
  }

  public static PrivacyProviderChinaImpl_Factory create(
      Provider<Environment> environmentProvider, Provider<NetworkConfigs> networkConfigsProvider) {
    return new PrivacyProviderChinaImpl_Factory(environmentProvider, networkConfigsProvider);
  }

  /**
   * Callable directly when both values are already at hand, so no providers are consulted.
   */
  public static PrivacyProviderChinaImpl newInstance(Environment environment,
      NetworkConfigs networkConfigs) {
    return new PrivacyProviderChinaImpl(environment, networkConfigs);
  }
}
