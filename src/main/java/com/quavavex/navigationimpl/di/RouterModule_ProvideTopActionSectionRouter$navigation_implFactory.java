/*
 * Builds the TopActionSectionRouter from eight coordinators, from SettingsTabCoordinator through
 * HomeTabCoordinator. The factory holds one provider per coordinator. get() resolves all eight and
 * passes them to the static provide method, which forwards them in the same order to
 * RouterModule.INSTANCE and rejects a null router. The static method can also be called directly
 * with ready coordinators, skipping the providers. The factory keeps no coordinator or router
 * between calls.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.topaction.TopActionSectionRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.LearnCoordinator;
import com.quavavex.navigationimpl.coordinators.MockTestRequestCoordinator;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TimeBasedSchedulingCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTopActionSectionRouter$navigation_implFactory implements Factory<TopActionSectionRouter> {
  /**
   * The eight provider fields are set once in the constructor and never reassigned; each get()
   * resolves fresh values from them instead of reusing earlier ones.
   */
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider;

  private final Provider<LearnCoordinator> learnCoordinatorProvider;

  private final Provider<MockTestRequestCoordinator> mockTestRequestCoordinatorProvider;

  private final Provider<TimeBasedSchedulingCoordinator> timeBasedSchedulingCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  /**
   * Private, so instances come only from create(). The parameter order here matches create(), the
   * get() call and the static provide method, so adding or moving a coordinator means changing all
   * four together.
   */
  private RouterModule_ProvideTopActionSectionRouter$navigation_implFactory(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<MockTestRequestCoordinator> mockTestRequestCoordinatorProvider,
      Provider<TimeBasedSchedulingCoordinator> timeBasedSchedulingCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.tutorsTabCoordinatorProvider = tutorsTabCoordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.scheduleLessonV2CoordinatorProvider = scheduleLessonV2CoordinatorProvider;
    this.learnCoordinatorProvider = learnCoordinatorProvider;
    this.mockTestRequestCoordinatorProvider = mockTestRequestCoordinatorProvider;
    this.timeBasedSchedulingCoordinatorProvider = timeBasedSchedulingCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public TopActionSectionRouter get() {
    // Java evaluates the arguments left to right, so the coordinators are requested in declaration
    // order, settings first and home tab last. If one provider throws, the later ones are never
    // asked and no router is built.
    return provideTopActionSectionRouter$navigation_impl(settingsCoordinatorProvider.get(), tutorsTabCoordinatorProvider.get(), classroomCoordinatorProvider.get(), scheduleLessonV2CoordinatorProvider.get(), learnCoordinatorProvider.get(), mockTestRequestCoordinatorProvider.get(), timeBasedSchedulingCoordinatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  /**
   * Wires this factory up from the eight providers; it only stores them and resolves nothing, so
   * calling it creates no coordinator.
   */
  public static RouterModule_ProvideTopActionSectionRouter$navigation_implFactory create(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<ScheduleLessonV2Coordinator> scheduleLessonV2CoordinatorProvider,
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<MockTestRequestCoordinator> mockTestRequestCoordinatorProvider,
      Provider<TimeBasedSchedulingCoordinator> timeBasedSchedulingCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideTopActionSectionRouter$navigation_implFactory(settingsCoordinatorProvider, tutorsTabCoordinatorProvider, classroomCoordinatorProvider, scheduleLessonV2CoordinatorProvider, learnCoordinatorProvider, mockTestRequestCoordinatorProvider, timeBasedSchedulingCoordinatorProvider, homeTabCoordinatorProvider);
  }

  /**
   * Takes already-resolved coordinators, so the router can be built without any providers; it adds
   * nothing beyond the delegation and the null check.
   */
  public static TopActionSectionRouter provideTopActionSectionRouter$navigation_impl(
      SettingsTabCoordinator settingsCoordinator, TutorsTabCoordinator tutorsTabCoordinator,
      ClassroomV2Coordinator classroomCoordinator,
      ScheduleLessonV2Coordinator scheduleLessonV2Coordinator, LearnCoordinator learnCoordinator,
      MockTestRequestCoordinator mockTestRequestCoordinator,
      TimeBasedSchedulingCoordinator timeBasedSchedulingCoordinator,
      HomeTabCoordinator homeTabCoordinator) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException when it is null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTopActionSectionRouter$navigation_impl(settingsCoordinator, tutorsTabCoordinator, classroomCoordinator, scheduleLessonV2Coordinator, learnCoordinator, mockTestRequestCoordinator, timeBasedSchedulingCoordinator, homeTabCoordinator));
  }
}
