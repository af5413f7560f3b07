/*
 * Supplies a ScheduleALessonCardRouter for Dagger by passing a HomeTabCoordinator, resolved when
 * get runs, to RouterModule.INSTANCE.provideScheduleALessonCardRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.schedulealesson.ScheduleALessonCardRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideScheduleALessonCardRouterFactory implements Factory<ScheduleALessonCardRouter> {
  /**
   * The home tab coordinator is the sole dependency. It is kept as a provider so it is fetched
   * only when get is called.
   */
  private final Provider<HomeTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideScheduleALessonCardRouterFactory(
      Provider<HomeTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ScheduleALessonCardRouter get() {
    // Runs the module method on every call, so no router is cached here.
    return provideScheduleALessonCardRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideScheduleALessonCardRouterFactory create(
      Provider<HomeTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideScheduleALessonCardRouterFactory(coordinatorProvider);
  }

  public static ScheduleALessonCardRouter provideScheduleALessonCardRouter(
      HomeTabCoordinator coordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideScheduleALessonCardRouter(coordinator));
  }
}
