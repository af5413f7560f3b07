/*
 * Supplies a CamAiCoordinator for Dagger. get resolves a UserSessionManager and a CamAiNavigator
 * from the stored providers and passes them, in that order, to the provide method on the
 * CoordinatorModule singleton instance.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.CamAiCoordinator;
import com.quavavex.navigationimpl.navigators.CamAiNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvideCamAiCoordinatorFactory implements Factory<CamAiCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CamAiNavigator> navigatorProvider;

  public CoordinatorModule_ProvideCamAiCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CamAiNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CamAiCoordinator get() {
    // Both providers are resolved on every call, before the module method runs.
    return provideCamAiCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideCamAiCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CamAiNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideCamAiCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static CamAiCoordinator provideCamAiCoordinator(UserSessionManager userSessionManager,
      CamAiNavigator navigator) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideCamAiCoordinator(userSessionManager, navigator));
  }
}
