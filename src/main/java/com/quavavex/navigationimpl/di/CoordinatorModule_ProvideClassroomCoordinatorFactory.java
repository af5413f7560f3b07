/*
 * Supplies the ClassroomCoordinator for Dagger. It resolves a user session manager, a classroom
 * navigator and a ClassroomV2Coordinator, then delegates to the provideClassroomCoordinator method
 * of the CoordinatorModule singleton. The factory makes no choice among these inputs itself.
 * Whatever the module returns is passed through after a null check.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.common.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ClassroomCoordinator;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.navigators.ClassroomNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvideClassroomCoordinatorFactory implements Factory<ClassroomCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ClassroomNavigator> classroomNavigatorProvider;

  /**
   * The V2 coordinator is also held as a provider, so it is obtained only when get runs.
   */
  private final Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider;

  public CoordinatorModule_ProvideClassroomCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomNavigator> classroomNavigatorProvider,
      Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.classroomNavigatorProvider = classroomNavigatorProvider;
    this.classroomV2CoordinatorProvider = classroomV2CoordinatorProvider;
  }

  @Override
  public ClassroomCoordinator get() {
    // All three values are obtained on every call before the module method receives any of them.
    return provideClassroomCoordinator(userSessionManagerProvider.get(), classroomNavigatorProvider.get(), classroomV2CoordinatorProvider.get());
  }

  /**
   * Wraps the three providers; nothing is resolved until get.
   */
  public static CoordinatorModule_ProvideClassroomCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomNavigator> classroomNavigatorProvider,
      Provider<ClassroomV2Coordinator> classroomV2CoordinatorProvider) {
    return new CoordinatorModule_ProvideClassroomCoordinatorFactory(userSessionManagerProvider, classroomNavigatorProvider, classroomV2CoordinatorProvider);
  }

  public static ClassroomCoordinator provideClassroomCoordinator(
      UserSessionManager userSessionManager, ClassroomNavigator classroomNavigator,
      ClassroomV2Coordinator classroomV2Coordinator) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideClassroomCoordinator(userSessionManager, classroomNavigator, classroomV2Coordinator));
  }
}
