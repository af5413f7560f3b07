/*
 * Supplies a FreeFirstLessonsHomeCardRouter by taking a FreeFirstLessonsCoordinator from its
 * provider and passing it to
 * RouterModule.INSTANCE.provideFreeFirstLessonsHomeCardRouter$navigation_impl. The factory is
 * built only through create. Each get call goes through the static method of the same name, which
 * rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.freefirstlessons.FreeFirstLessonsHomeCardRouter;
import com.quavavex.navigationimpl.coordinators.FreeFirstLessonsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideFreeFirstLessonsHomeCardRouter$navigation_implFactory implements Factory<FreeFirstLessonsHomeCardRouter> {
  private final Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider;

  private RouterModule_ProvideFreeFirstLessonsHomeCardRouter$navigation_implFactory(
      Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider) {
    this.freeFirstLessonsCoordinatorProvider = freeFirstLessonsCoordinatorProvider;
  }

  @Override
  public FreeFirstLessonsHomeCardRouter get() {
    // The same FreeFirstLessonsCoordinator type also feeds the FreeFirstLessonsRouter factory.
    // Whether both receive one shared instance depends on how that coordinator is bound, not on
    // this class.
    return provideFreeFirstLessonsHomeCardRouter$navigation_impl(freeFirstLessonsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideFreeFirstLessonsHomeCardRouter$navigation_implFactory create(
      Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider) {
    return new RouterModule_ProvideFreeFirstLessonsHomeCardRouter$navigation_implFactory(freeFirstLessonsCoordinatorProvider);
  }

  public static FreeFirstLessonsHomeCardRouter provideFreeFirstLessonsHomeCardRouter$navigation_impl(
      FreeFirstLessonsCoordinator freeFirstLessonsCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideFreeFirstLessonsHomeCardRouter$navigation_impl(freeFirstLessonsCoordinator));
  }
}
