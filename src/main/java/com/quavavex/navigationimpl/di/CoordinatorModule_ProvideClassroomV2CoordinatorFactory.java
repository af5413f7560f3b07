/*
 * Builds a ClassroomV2Coordinator from a UserSessionManager, a ClassroomV2Navigator and the
 * RootNavigator, each held as a provider until get runs. get resolves the three in the module
 * method's parameter order and hands them to CoordinatorModule's shared INSTANCE, whose result is
 * checked for null. The static provide method does that module call for get and is also open to
 * callers that already hold the dependencies.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ClassroomV2Coordinator;
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator;
import com.quavavex.navigationimpl.navigators.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideClassroomV2CoordinatorFactory implements Factory<ClassroomV2Coordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ClassroomV2Navigator> classroomV2NavigatorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  /**
   * Takes the providers as given with no null check, so a null provider only fails when get
   * dereferences it.
   */
  private CoordinatorModule_ProvideClassroomV2CoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomV2Navigator> classroomV2NavigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.classroomV2NavigatorProvider = classroomV2NavigatorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public ClassroomV2Coordinator get() {
    return provideClassroomV2Coordinator(userSessionManagerProvider.get(), classroomV2NavigatorProvider.get(), rootNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvideClassroomV2CoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ClassroomV2Navigator> classroomV2NavigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    return new CoordinatorModule_ProvideClassroomV2CoordinatorFactory(userSessionManagerProvider, classroomV2NavigatorProvider, rootNavigatorProvider);
  }

  public static ClassroomV2Coordinator provideClassroomV2Coordinator(
      UserSessionManager userSessionManager, ClassroomV2Navigator navigator,
      RootNavigator rootNavigator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideClassroomV2Coordinator(userSessionManager, navigator, rootNavigator));
  }
}
