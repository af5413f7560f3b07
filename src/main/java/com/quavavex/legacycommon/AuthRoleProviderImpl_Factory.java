/*
 * Builds an AuthRoleProviderImpl from an Environment. create() stores the Environment provider,
 * and each get() reads it anew and calls newInstance, so every call yields a new object.
 */
package com.quavavex.legacycommon;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthRoleProviderImpl_Factory implements Factory<AuthRoleProviderImpl> {
  private final Provider<Environment> environmentProvider;

  private AuthRoleProviderImpl_Factory(Provider<Environment> environmentProvider) {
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
