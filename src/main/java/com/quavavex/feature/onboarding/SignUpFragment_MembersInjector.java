/*
 * Fills the injected environment field of a SignUpFragment. injectMembers resolves the environment
 * provider once per call and delegates to injectEnvironment, which assigns the field directly, so
 * that field must be reachable from this package.
 */
package com.quavavex.feature.onboarding;

import com.quavavex.environment.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<Environment> environmentProvider;

  public SignUpFragment_MembersInjector(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<Environment> environmentProvider) {
    return new SignUpFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * A plain field write that takes an Environment already resolved, so no provider is needed to
   * use it.
   */
  public static void injectEnvironment(SignUpFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
