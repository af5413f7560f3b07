/*
 * Supplies UpdateLegalDocViewModel objects through Dagger's Factory interface. The static create
 * method stores a router Provider and an Environment Provider; get resolves both and hands them to
 * newInstance, which also serves callers that already hold the two dependencies.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.environment.Environment;
import com.quavavex.featuredump.navigation.routers.UpdateLegalDocRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLegalDocViewModel_Factory implements Factory<UpdateLegalDocViewModel> {
  private final Provider<UpdateLegalDocRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private UpdateLegalDocViewModel_Factory(Provider<UpdateLegalDocRouter> routerProvider,
      Provider<Environment> environmentProvider) {
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public UpdateLegalDocViewModel get() {
    // Java evaluates arguments left to right, so the router is fetched before the environment;
    // each call yields a new view model.
    return newInstance(routerProvider.get(), environmentProvider.get());
  }

  public static UpdateLegalDocViewModel_Factory create(
      Provider<UpdateLegalDocRouter> routerProvider,
      Provider<Environment> environmentProvider) {
    return new UpdateLegalDocViewModel_Factory(routerProvider, environmentProvider);
  }

  public static UpdateLegalDocViewModel newInstance(UpdateLegalDocRouter router,
      Environment environment) {
    return new UpdateLegalDocViewModel(router, environment);
  }
}
