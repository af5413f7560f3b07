/*
 * Builds a FreeFirstLessonsCoordinator from a FreeFirstLessonsNavigator and a UserSessionManager
 * by calling CoordinatorModule's provideFreeFirstLessonsCoordinator$navigation_impl method. The
 * $navigation_impl suffix appears on the class, the static method and the module method alike, so
 * renaming one means renaming the matching references here. get resolves both providers per call,
 * and the result is null-checked.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.FreeFirstLessonsCoordinator;
import com.quavavex.navigationimpl.navigators.FreeFirstLessonsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideFreeFirstLessonsCoordinator$navigation_implFactory implements Factory<FreeFirstLessonsCoordinator> {
  private final Provider<FreeFirstLessonsNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private CoordinatorModule_ProvideFreeFirstLessonsCoordinator$navigation_implFactory(
      Provider<FreeFirstLessonsNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public FreeFirstLessonsCoordinator get() {
    // Both providers are resolved fresh on each call, and no instance is kept.
    return provideFreeFirstLessonsCoordinator$navigation_impl(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideFreeFirstLessonsCoordinator$navigation_implFactory create(
      Provider<FreeFirstLessonsNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // create only stores the providers; nothing is resolved until get.
    return new CoordinatorModule_ProvideFreeFirstLessonsCoordinator$navigation_implFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static FreeFirstLessonsCoordinator provideFreeFirstLessonsCoordinator$navigation_impl(
      FreeFirstLessonsNavigator navigator, UserSessionManager userSessionManager) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideFreeFirstLessonsCoordinator$navigation_impl(navigator, userSessionManager));
  }
}
