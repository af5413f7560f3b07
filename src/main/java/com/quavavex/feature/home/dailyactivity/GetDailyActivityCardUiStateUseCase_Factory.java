/*
 * Creates GetDailyActivityCardUiStateUseCase objects for Dagger. The daily activity router it
 * needs comes from the provider passed to create.
 */
package com.quavavex.feature.home.dailyactivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDailyActivityCardUiStateUseCase_Factory implements Factory<GetDailyActivityCardUiStateUseCase> {
  private final Provider<DailyActivityRouter> routerProvider;

  private GetDailyActivityCardUiStateUseCase_Factory(Provider<DailyActivityRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GetDailyActivityCardUiStateUseCase get() {
    // Each call resolves the router provider once and builds a new use case around the router it
    // returns.
    return newInstance(routerProvider.get());
  }

  public static GetDailyActivityCardUiStateUseCase_Factory create(
      Provider<DailyActivityRouter> routerProvider) {
    return new GetDailyActivityCardUiStateUseCase_Factory(routerProvider);
  }

  public static GetDailyActivityCardUiStateUseCase newInstance(DailyActivityRouter router) {
    return new GetDailyActivityCardUiStateUseCase(router);
  }
}
