/*
 * Supplies the PrivateLessonsRouter to the Dagger graph from four coordinators: learn, tutors tab,
 * classroom and root. Each dependency is held as a Provider and resolved only inside get(), so
 * constructing the factory touches no coordinator. get() forwards the four resolved values to the
 * static method, which hands them to RouterModule.INSTANCE and refuses a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.learn.navigation.PrivateLessonsRouter;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.coordinators.LearnCoordinator;
import com.quavavex.navigationimpl.coordinators.RootCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorsTabCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidePrivateLessonsRouter$navigation_implFactory implements Factory<PrivateLessonsRouter> {
  private final Provider<LearnCoordinator> learnCoordinatorProvider;

  private final Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider;

  private final Provider<ClassroomV2Coordinator> classroomCoordinatorProvider;

  private final Provider<RootCoordinator> rootCoordinatorProvider;

  /**
   * Private, so the only way to get an instance is create().
   */
  private RouterModule_ProvidePrivateLessonsRouter$navigation_implFactory(
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    this.learnCoordinatorProvider = learnCoordinatorProvider;
    this.tutorsTabCoordinatorProvider = tutorsTabCoordinatorProvider;
    this.classroomCoordinatorProvider = classroomCoordinatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public PrivateLessonsRouter get() {
    // Arguments are evaluated left to right, so the learn coordinator is requested first and the
    // root coordinator last. An exception from one provider leaves the later providers uncalled.
    return providePrivateLessonsRouter$navigation_impl(learnCoordinatorProvider.get(), tutorsTabCoordinatorProvider.get(), classroomCoordinatorProvider.get(), rootCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePrivateLessonsRouter$navigation_implFactory create(
      Provider<LearnCoordinator> learnCoordinatorProvider,
      Provider<TutorsTabCoordinator> tutorsTabCoordinatorProvider,
      Provider<ClassroomV2Coordinator> classroomCoordinatorProvider,
      Provider<RootCoordinator> rootCoordinatorProvider) {
    return new RouterModule_ProvidePrivateLessonsRouter$navigation_implFactory(learnCoordinatorProvider, tutorsTabCoordinatorProvider, classroomCoordinatorProvider, rootCoordinatorProvider);
  }

  /**
   * Usable without a factory instance when the four coordinators are already at hand; the
   * parameter order mirrors the module method.
   */
  public static PrivateLessonsRouter providePrivateLessonsRouter$navigation_impl(LearnCoordinator learnCoordinator,
      TutorsTabCoordinator tutorsTabCoordinator, ClassroomV2Coordinator classroomCoordinator,
      RootCoordinator rootCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePrivateLessonsRouter$navigation_impl(learnCoordinator, tutorsTabCoordinator, classroomCoordinator, rootCoordinator));
  }
}
