/*
 * Supplies a FreeFirstLessonsRouter by resolving a FreeFirstLessonsCoordinator and passing it to
 * RouterModule.INSTANCE.provideFreeFirstLessonsRouter$navigation_impl, with a null check on the
 * result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.freefirstlessons.FreeFirstLessonsRouter;
import com.quavavex.navigationimpl.coordinators.FreeFirstLessonsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideFreeFirstLessonsRouter$navigation_implFactory implements Factory<FreeFirstLessonsRouter> {
  private final Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider;

  private RouterModule_ProvideFreeFirstLessonsRouter$navigation_implFactory(
      Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider) {
    this.freeFirstLessonsCoordinatorProvider = freeFirstLessonsCoordinatorProvider;
  }

  @Override
  public FreeFirstLessonsRouter get() {
    // No router is cached: each get call resolves the coordinator and asks the module for a router
    // again.
    return provideFreeFirstLessonsRouter$navigation_impl(freeFirstLessonsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideFreeFirstLessonsRouter$navigation_implFactory create(
      Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider) {
    return new RouterModule_ProvideFreeFirstLessonsRouter$navigation_implFactory(freeFirstLessonsCoordinatorProvider);
  }

  public static FreeFirstLessonsRouter provideFreeFirstLessonsRouter$navigation_impl(
      FreeFirstLessonsCoordinator freeFirstLessonsCoordinator) {
    // The static method can be used without the factory when the coordinator is already at hand;
    // it throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideFreeFirstLessonsRouter$navigation_impl(freeFirstLessonsCoordinator));
  }
}
