/*
 * Produces an UpcomingLessonsCardRouter from a settings tab coordinator, a web view coordinator
 * and a free-first-lessons coordinator. get() pulls one value from each stored provider, passes
 * the three to RouterModule.INSTANCE.provideUpcomingLessonsCardRouter and rejects a null result.
 * The factory keeps no router between calls, so each get() asks the module again.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.home.UpcomingLessonsCardRouter;
import com.quavavex.navigationimpl.coordinators.FreeFirstLessonsCoordinator;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only providers are stored, and no coordinator is held by this class.
 */
public final class RouterModule_ProvideUpcomingLessonsCardRouterFactory implements Factory<UpcomingLessonsCardRouter> {
  private final Provider<SettingsTabCoordinator> settingsCoordinatorProvider;

  private final Provider<WebViewCoordinator> webViewCoordinatorProvider;

  private final Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider;

  private RouterModule_ProvideUpcomingLessonsCardRouterFactory(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider) {
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
    this.webViewCoordinatorProvider = webViewCoordinatorProvider;
    this.freeFirstLessonsCoordinatorProvider = freeFirstLessonsCoordinatorProvider;
  }

  @Override
  public UpcomingLessonsCardRouter get() {
    // The arguments are evaluated left to right: settings, then web view, then free-first-lessons.
    // An exception from an earlier provider stops the later ones from being called.
    return provideUpcomingLessonsCardRouter(settingsCoordinatorProvider.get(), webViewCoordinatorProvider.get(), freeFirstLessonsCoordinatorProvider.get());
  }

  public static RouterModule_ProvideUpcomingLessonsCardRouterFactory create(
      Provider<SettingsTabCoordinator> settingsCoordinatorProvider,
      Provider<WebViewCoordinator> webViewCoordinatorProvider,
      Provider<FreeFirstLessonsCoordinator> freeFirstLessonsCoordinatorProvider) {
    return new RouterModule_ProvideUpcomingLessonsCardRouterFactory(settingsCoordinatorProvider, webViewCoordinatorProvider, freeFirstLessonsCoordinatorProvider);
  }

  /**
   * This public static path serves callers that already hold the three coordinators and applies
   * the same null check as get().
   */
  public static UpcomingLessonsCardRouter provideUpcomingLessonsCardRouter(
      SettingsTabCoordinator settingsCoordinator, WebViewCoordinator webViewCoordinator,
      FreeFirstLessonsCoordinator freeFirstLessonsCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideUpcomingLessonsCardRouter(settingsCoordinator, webViewCoordinator, freeFirstLessonsCoordinator));
  }
}
