/*
 * Supplies a ScheduleLessonV2Router from a single ScheduleLessonV2Coordinator: create stores the
 * provider, get() resolves it, and the static method delegates to RouterModule.INSTANCE and checks
 * the result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.lessonv2.schedule.navigation.ScheduleLessonV2Router;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideScheduleLessonV2RouterFactory implements Factory<ScheduleLessonV2Router> {
  private final Provider<ScheduleLessonV2Coordinator> coordinatorProvider;

  private RouterModule_ProvideScheduleLessonV2RouterFactory(
      Provider<ScheduleLessonV2Coordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ScheduleLessonV2Router get() {
    return provideScheduleLessonV2Router(coordinatorProvider.get());
  }

  public static RouterModule_ProvideScheduleLessonV2RouterFactory create(
      Provider<ScheduleLessonV2Coordinator> coordinatorProvider) {
    return new RouterModule_ProvideScheduleLessonV2RouterFactory(coordinatorProvider);
  }

  public static ScheduleLessonV2Router provideScheduleLessonV2Router(
      ScheduleLessonV2Coordinator coordinator) {
    // A null return from the module becomes a NullPointerException here, so callers of get() never
    // receive a null router; the coordinator is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideScheduleLessonV2Router(coordinator));
  }
}
