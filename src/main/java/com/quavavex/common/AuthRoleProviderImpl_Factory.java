/*
 * Builds an AuthRoleProviderImpl from an Environment. Each get() asks the provider for an
 * Environment and passes it to newInstance, so every call yields a new object. newInstance also
 * lets callers supply an Environment directly.
 */
package com.quavavex.common;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRoleProviderImpl_Factory implements Factory<AuthRoleProviderImpl> {
  private final Provider<Environment> environmentProvider;

  public AuthRoleProviderImpl_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthRoleProviderImpl get() {
    return newInstance(environmentProvider.get());
  }

  public static AuthRoleProviderImpl_Factory create(Provider<Environment> environmentProvider) {
    return new AuthRoleProviderImpl_Factory(environmentProvider);
  }

  public static AuthRoleProviderImpl newInstance(Environment environment) {
    return new AuthRoleProviderImpl(environment);
  }
}
