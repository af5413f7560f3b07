/*
 * Builds UpdateWeChatOAuthUseCase from an Environment and EnvironmentVars. create() stores both
 * providers unread. get() resolves them, environment first, and passes the values to newInstance,
 * which calls the constructor directly. newInstance's parameter order must match the constructor,
 * so a change to the dependencies means updating the fields, create(), get() and newInstance
 * together.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateWeChatOAuthUseCase_Factory implements Factory<UpdateWeChatOAuthUseCase> {
  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private UpdateWeChatOAuthUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider) {
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
  }

  @Override
  public UpdateWeChatOAuthUseCase get() {
    // Both providers are queried again on each call, and the factory keeps none of their values.
    return newInstance(environmentProvider.get(), environmentVarsProvider.get());
  }

  public static UpdateWeChatOAuthUseCase_Factory create(Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider) {
    return new UpdateWeChatOAuthUseCase_Factory(environmentProvider, environmentVarsProvider);
  }

  public static UpdateWeChatOAuthUseCase newInstance(Environment environment,
      EnvironmentVars environmentVars) {
    return new UpdateWeChatOAuthUseCase(environment, environmentVars);
  }
}
