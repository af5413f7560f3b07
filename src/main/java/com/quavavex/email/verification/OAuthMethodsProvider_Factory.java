/*
 * Supplies OAuthMethodsProvider objects from an Environment provider. Each get resolves an
 * Environment and passes it to newInstance, which calls the constructor.
 */
package com.quavavex.email.verification;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OAuthMethodsProvider_Factory implements Factory<OAuthMethodsProvider> {
  private final Provider<Environment> environmentProvider;

  private OAuthMethodsProvider_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OAuthMethodsProvider get() {
    // Every call builds a new OAuthMethodsProvider from the Environment the provider returns at
    // that moment.
    return newInstance(environmentProvider.get());
  }

  public static OAuthMethodsProvider_Factory create(Provider<Environment> environmentProvider) {
    return new OAuthMethodsProvider_Factory(environmentProvider);
  }

  public static OAuthMethodsProvider newInstance(Environment environment) {
    return new OAuthMethodsProvider(environment);
  }
}
