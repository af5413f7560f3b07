/*
 * Supplies a ChatHistoryRouter from a SettingsTabCoordinator and a TutorProfileCoordinator. get
 * resolves both providers and calls the static provide method, which forwards them to
 * RouterModule.INSTANCE.provideChatHistoryRouter and rejects a null result.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.ChatHistoryRouter;
import com.quavavex.navigationimpl.coordinators.SettingsTabCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideChatHistoryRouterFactory implements Factory<ChatHistoryRouter> {
  /**
   * Holds the SettingsTabCoordinator provider. Its generic name does not reflect its type, which
   * is the first module argument.
   */
  private final Provider<SettingsTabCoordinator> coordinatorProvider;

  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private RouterModule_ProvideChatHistoryRouterFactory(
      Provider<SettingsTabCoordinator> coordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public ChatHistoryRouter get() {
    // The settings coordinator is resolved before the tutor profile coordinator, following the
    // argument order, and neither is kept after the call.
    return provideChatHistoryRouter(coordinatorProvider.get(), tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideChatHistoryRouterFactory create(
      Provider<SettingsTabCoordinator> coordinatorProvider,
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideChatHistoryRouterFactory(coordinatorProvider, tutorProfileCoordinatorProvider);
  }

  public static ChatHistoryRouter provideChatHistoryRouter(SettingsTabCoordinator coordinator,
      TutorProfileCoordinator tutorProfileCoordinator) {
    // Throws a NullPointerException when the module returns null, so no null router enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideChatHistoryRouter(coordinator, tutorProfileCoordinator));
  }
}
