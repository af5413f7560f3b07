/*
 * Supplies a ChooseLessonV2Router that depends on four coordinators: schedule lesson V2, study
 * buddies, home tab and root. create stores the four providers, and get resolves each of them once
 * per call. The static provide method passes the coordinators to
 * RouterModule.INSTANCE.provideChooseLessonV2Router and throws if it returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.lessonv2.schedule.navigation.ChooseLessonV2Router;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.StudyBuddiesCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideChooseLessonV2RouterFactory implements Factory<ChooseLessonV2Router> {
  /**
   * The name is generic, but the type is ScheduleLessonV2Coordinator, the module's first argument.
   */
  private final Provider<ScheduleLessonV2Coordinator> coordinatorProvider;

  private final Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  /**
   * The constructor is private, so create is the only entry point. The parameters keep the
   * module's argument order.
   */
  private RouterModule_ProvideChooseLessonV2RouterFactory(
      Provider<ScheduleLessonV2Coordinator> coordinatorProvider,
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.studyBuddiesCoordinatorProvider = studyBuddiesCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public ChooseLessonV2Router get() {
    // Providers are resolved left to right as listed. An exception from one leaves the later ones
    // unresolved, and no router is built. Nothing is cached, so the next call starts over.
    return provideChooseLessonV2Router(coordinatorProvider.get(), studyBuddiesCoordinatorProvider.get(), homeTabCoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvideChooseLessonV2RouterFactory create(
      Provider<ScheduleLessonV2Coordinator> coordinatorProvider,
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvideChooseLessonV2RouterFactory(coordinatorProvider, studyBuddiesCoordinatorProvider, homeTabCoordinatorProvider, rootCoordinatorProvider);
  }

  public static ChooseLessonV2Router provideChooseLessonV2Router(
      ScheduleLessonV2Coordinator coordinator, StudyBuddiesCoordinator studyBuddiesCoordinator,
      HomeTabCoordinator homeTabCoordinator, RootCoordinator rootCoordinator) {
    // The null check turns a null module result into a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideChooseLessonV2Router(coordinator, studyBuddiesCoordinator, homeTabCoordinator, rootCoordinator));
  }
}
