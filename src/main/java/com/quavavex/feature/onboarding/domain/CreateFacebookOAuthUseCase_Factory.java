/*
 * Builds CreateFacebookOAuthUseCase from an Environment and an analytics delegate. create() stores
 * the two providers, and they are read only when get() runs. Each get() therefore returns a new
 * use case built from whatever the providers supply at that moment.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateFacebookOAuthUseCase_Factory implements Factory<CreateFacebookOAuthUseCase> {
  private final Provider<Environment> environmentProvider;

  private final Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider;

  /**
   * The constructor is private, so instances come only from create(), which wraps the providers
   * without calling them.
   */
  private CreateFacebookOAuthUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider) {
    this.environmentProvider = environmentProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public CreateFacebookOAuthUseCase get() {
    // The environment is read before the analytics delegate, and neither value is kept in the
    // factory between calls.
    return newInstance(environmentProvider.get(), analyticsDelegateProvider.get());
  }

  public static CreateFacebookOAuthUseCase_Factory create(
      Provider<Environment> environmentProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider) {
    return new CreateFacebookOAuthUseCase_Factory(environmentProvider, analyticsDelegateProvider);
  }

  public static CreateFacebookOAuthUseCase newInstance(Environment environment,
      QuavavexAnalyticsDelegate analyticsDelegate) {
    return new CreateFacebookOAuthUseCase(environment, analyticsDelegate);
  }
}
