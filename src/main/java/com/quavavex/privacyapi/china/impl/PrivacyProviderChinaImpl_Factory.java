/*
 * Supplies PrivacyProviderChinaImpl instances to Dagger from an Environment provider and a
 * ServerEnvironment provider. create stores both providers unresolved. get resolves them at call
 * time and forwards them through newInstance to the constructor.
 */
package com.quavavex.privacyapi.china.impl;

import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyProviderChinaImpl_Factory implements Factory<PrivacyProviderChinaImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private PrivacyProviderChinaImpl_Factory(Provider<Environment> environmentProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.environmentProvider = environmentProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public PrivacyProviderChinaImpl get() {
    // Environment is requested before ServerEnvironment, following argument order, and each call
    // builds a new PrivacyProviderChinaImpl.
    return newInstance(environmentProvider.get(), serverEnvironmentProvider.get());
  }

  public static PrivacyProviderChinaImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new PrivacyProviderChinaImpl_Factory(environmentProvider, serverEnvironmentProvider);
  }

  /**
   * Direct construction path for callers that already hold both values. The argument order must
   * match the constructor's order: environment, then serverEnvironment.
   */
  public static PrivacyProviderChinaImpl newInstance(Environment environment,
      ServerEnvironment serverEnvironment) {
    return new PrivacyProviderChinaImpl(environment, serverEnvironment);
  }
}
