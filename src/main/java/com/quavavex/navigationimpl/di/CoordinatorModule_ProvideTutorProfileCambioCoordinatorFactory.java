/*
 * Supplies a TutorProfileCambioCoordinator to the graph. create wraps a session-manager Provider
 * and a navigator Provider, and get() resolves both and passes them through the static provide
 * method to CoordinatorModule.INSTANCE. The class keeps no state beyond the two Providers and
 * caches nothing itself.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.TutorProfileCambioCoordinator;
import com.quavavex.navigationimpl.navigators.TutorProfileCambioNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideTutorProfileCambioCoordinatorFactory implements Factory<TutorProfileCambioCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorProfileCambioNavigator> navigatorProvider;

  /**
   * Construction only goes through create. The Providers are kept by reference and not resolved
   * until get().
   */
  private CoordinatorModule_ProvideTutorProfileCambioCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorProfileCambioNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TutorProfileCambioCoordinator get() {
    // Arguments are resolved left to right, so a throwing session-manager Provider stops the call
    // before the navigator is requested.
    return provideTutorProfileCambioCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideTutorProfileCambioCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorProfileCambioNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideTutorProfileCambioCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static TutorProfileCambioCoordinator provideTutorProfileCambioCoordinator(
      UserSessionManager userSessionManager, TutorProfileCambioNavigator navigator) {
    // Wrapping the module call in checkNotNullFromProvides means a null coordinator fails at this
    // point with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideTutorProfileCambioCoordinator(userSessionManager, navigator));
  }
}
