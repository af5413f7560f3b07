/*
 * Supplies an AppRatingCoordinator by resolving an AppRatingNavigator and a UserSessionManager
 * from their providers and passing them to CoordinatorModule's provider method. Instances come
 * through create, and each get call resolves both providers afresh before delegating to the static
 * method.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.AppRatingCoordinator;
import com.quavavex.navigationimpl.navigators.AppRatingNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideAppRatingCoordinatorFactory implements Factory<AppRatingCoordinator> {
  private final Provider<AppRatingNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private CoordinatorModule_ProvideAppRatingCoordinatorFactory(
      Provider<AppRatingNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public AppRatingCoordinator get() {
    // The navigator comes first here, because the arguments follow the module method's own
    // parameter order.
    return provideAppRatingCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideAppRatingCoordinatorFactory create(
      Provider<AppRatingNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideAppRatingCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static AppRatingCoordinator provideAppRatingCoordinator(AppRatingNavigator navigator,
      UserSessionManager userSessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideAppRatingCoordinator(navigator, userSessionManager));
  }
}
