/*
 * Builds CreateWeChatOAuthUseCase from three dependencies: an Environment, EnvironmentVars and an
 * analytics delegate. create() stores one provider for each. get() reads all three on each call
 * and passes them by position to newInstance, which only calls the constructor. newInstance's
 * parameter order must match the constructor, so adding or reordering a dependency means changing
 * the fields, create(), get() and newInstance together.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateWeChatOAuthUseCase_Factory implements Factory<CreateWeChatOAuthUseCase> {
  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider;

  private CreateWeChatOAuthUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider) {
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public CreateWeChatOAuthUseCase get() {
    // The providers are read left to right on each call, and the factory keeps none of the values
    // they return.
    return newInstance(environmentProvider.get(), environmentVarsProvider.get(), analyticsDelegateProvider.get());
  }

  public static CreateWeChatOAuthUseCase_Factory create(Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider) {
    return new CreateWeChatOAuthUseCase_Factory(environmentProvider, environmentVarsProvider, analyticsDelegateProvider);
  }

  public static CreateWeChatOAuthUseCase newInstance(Environment environment,
      EnvironmentVars environmentVars, QuavavexAnalyticsDelegate analyticsDelegate) {
    return new CreateWeChatOAuthUseCase(environment, environmentVars, analyticsDelegate);
  }
}
