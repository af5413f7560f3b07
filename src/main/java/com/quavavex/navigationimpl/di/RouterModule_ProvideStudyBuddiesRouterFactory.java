/*
 * Supplies a StudyBuddiesRouter from a StudyBuddiesCoordinator and a HomeTabCoordinator. create
 * stores both providers, and get() resolves them on every call with nothing cached. The static
 * provideStudyBuddiesRouter forwards them to RouterModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.studybuddies.StudyBuddiesRouter;
import com.quavavex.navigationimpl.coordinators.HomeTabCoordinator;
import com.quavavex.navigationimpl.coordinators.StudyBuddiesCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideStudyBuddiesRouterFactory implements Factory<StudyBuddiesRouter> {
  private final Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider;

  private final Provider<HomeTabCoordinator> homeTabCoordinatorProvider;

  private RouterModule_ProvideStudyBuddiesRouterFactory(
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    this.studyBuddiesCoordinatorProvider = studyBuddiesCoordinatorProvider;
    this.homeTabCoordinatorProvider = homeTabCoordinatorProvider;
  }

  @Override
  public StudyBuddiesRouter get() {
    // Evaluated left to right: the study buddies coordinator is requested first, then the home tab
    // coordinator, and an exception from the first stops the second.
    return provideStudyBuddiesRouter(studyBuddiesCoordinatorProvider.get(), homeTabCoordinatorProvider.get());
  }

  public static RouterModule_ProvideStudyBuddiesRouterFactory create(
      Provider<StudyBuddiesCoordinator> studyBuddiesCoordinatorProvider,
      Provider<HomeTabCoordinator> homeTabCoordinatorProvider) {
    return new RouterModule_ProvideStudyBuddiesRouterFactory(studyBuddiesCoordinatorProvider, homeTabCoordinatorProvider);
  }

  /**
   * Usable directly by code already holding both coordinators; the argument order must match
   * RouterModule.provideStudyBuddiesRouter.
   */
  public static StudyBuddiesRouter provideStudyBuddiesRouter(
      StudyBuddiesCoordinator studyBuddiesCoordinator, HomeTabCoordinator homeTabCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideStudyBuddiesRouter(studyBuddiesCoordinator, homeTabCoordinator));
  }
}
