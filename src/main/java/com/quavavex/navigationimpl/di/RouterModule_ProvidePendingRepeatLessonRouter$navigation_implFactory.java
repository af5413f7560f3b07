/*
 * Supplies a PendingRepeatLessonRouter from a single RootCoordinator provider and hands
 * construction to RouterModule.INSTANCE on every get().
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.lessonv2.schedule.navigation.PendingRepeatLessonRouter;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterModule_ProvidePendingRepeatLessonRouter$navigation_implFactory implements Factory<PendingRepeatLessonRouter> {
  // Read once per get() call rather than at construction, so the RootCoordinator is resolved only
  // when a router is requested.
  private final Provider<RootCoordinator> rootCoordinatorProvider;

  private RouterModule_ProvidePendingRepeatLessonRouter$navigation_implFactory(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public PendingRepeatLessonRouter get() {
    return providePendingRepeatLessonRouter$navigation_impl(rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePendingRepeatLessonRouter$navigation_implFactory create(
      Provider<RootCoordinator> rootCoordinatorProvider) {
    // Wraps the provider without calling it, so creating the factory has no side effects on the
    // coordinator graph.
    return new RouterModule_ProvidePendingRepeatLessonRouter$navigation_implFactory(rootCoordinatorProvider);
  }

  public static PendingRepeatLessonRouter providePendingRepeatLessonRouter$navigation_impl(
      RootCoordinator rootCoordinator) {
    // A null router from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePendingRepeatLessonRouter$navigation_impl(rootCoordinator));
  }
}
