/*
 * Provides a HomeRouter from a HomeTabCoordinator. get() obtains the coordinator through the
 * provider and hands it to provideHomeRouter, which calls RouterModule.INSTANCE and rejects null.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.HomeTabCoordinator;
import com.quavavex.quavavex.navigation.routers.HomeRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideHomeRouterFactory implements Factory<HomeRouter> {
  // Read on each get(); the constructor only stores it.
  private final Provider<HomeTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideHomeRouterFactory(Provider<HomeTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public HomeRouter get() {
    return provideHomeRouter(coordinatorProvider.get());
  }

  // Static version of the public constructor.
  public static RouterModule_ProvideHomeRouterFactory create(
      Provider<HomeTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideHomeRouterFactory(coordinatorProvider);
  }

  public static HomeRouter provideHomeRouter(HomeTabCoordinator coordinator) {
    // A null router from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideHomeRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
