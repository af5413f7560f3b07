/*
 * Yields a ChatHistoryRouter that RouterModule builds from a SettingsTabCoordinator. get() reads
 * the coordinator provider, then the static provide method calls the module and null-checks its
 * result.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.ChatHistoryRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideChatHistoryRouterFactory implements Factory<ChatHistoryRouter> {
  private final Provider<SettingsTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideChatHistoryRouterFactory(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ChatHistoryRouter get() {
    // The provider is read when get() is called, not in the constructor, so building the factory
    // does not need the coordinator to exist yet.
    return provideChatHistoryRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideChatHistoryRouterFactory create(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideChatHistoryRouterFactory(coordinatorProvider);
  }

  public static ChatHistoryRouter provideChatHistoryRouter(SettingsTabCoordinator coordinator) {
    // If the module returns null, Preconditions throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideChatHistoryRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
