/*
 * Builds CreateAccountUseCase from an Environment, an application CoroutineScope and an analytics
 * delegate. create() stores the three providers without calling them. Each get() asks every
 * provider for a value and passes the values in constructor order to newInstance, which calls the
 * constructor directly. newInstance also lets a caller that already holds the three dependencies
 * build the use case without providers.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<Environment> environmentProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider;

  private CreateAccountUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider) {
    this.environmentProvider = environmentProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Java evaluates the arguments left to right, so on every call the providers are queried in
    // this order: environment, then scope, then analytics.
    return newInstance(environmentProvider.get(), applicationScopeProvider.get(), analyticsDelegateProvider.get());
  }

  public static CreateAccountUseCase_Factory create(Provider<Environment> environmentProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider) {
    return new CreateAccountUseCase_Factory(environmentProvider, applicationScopeProvider, analyticsDelegateProvider);
  }

  public static CreateAccountUseCase newInstance(Environment environment,
      CoroutineScope applicationScope, QuavavexAnalyticsDelegate analyticsDelegate) {
    return new CreateAccountUseCase(environment, applicationScope, analyticsDelegate);
  }
}
