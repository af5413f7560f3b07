/*
 * Builds AuthorizeWechatUseCase objects for Dagger: create() stores one Provider per constructor
 * dependency, and each get() pulls a value from every provider and hands them to newInstance(),
 * which calls the constructor directly. The factory keeps no instance of its own, so whether the
 * use case's dependencies are reused depends on how the providers passed to create() behave.
 */
package com.quavavex.social.wechat.domain;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizeWechatUseCase_Factory implements Factory<AuthorizeWechatUseCase> {
  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private AuthorizeWechatUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthorizeWechatUseCase get() {
    return newInstance(environmentProvider.get(), environmentVarsProvider.get(), userRepositoryProvider.get());
  }

  public static AuthorizeWechatUseCase_Factory create(
      Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthorizeWechatUseCase_Factory(environmentProvider, environmentVarsProvider, userRepositoryProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without any
   * providers.
   */
  public static AuthorizeWechatUseCase newInstance(Environment environment,
      EnvironmentVars environmentVars, UserRepository userRepository) {
    return new AuthorizeWechatUseCase(environment, environmentVars, userRepository);
  }
}
