/*
 * Produces a ConversationListRouter for the object graph. On each get(), the stored provider gives
 * a SettingsTabCoordinator, which the static provide method hands to RouterModule's INSTANCE. A
 * null router becomes an exception instead of being returned.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.ConversationListRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideConversationListRouterFactory implements Factory<ConversationListRouter> {
  private final Provider<SettingsTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideConversationListRouterFactory(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ConversationListRouter get() {
    // Each call goes back to the provider and the module; any sharing of instances is decided
    // there.
    return provideConversationListRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideConversationListRouterFactory create(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideConversationListRouterFactory(coordinatorProvider);
  }

  public static ConversationListRouter provideConversationListRouter(
      SettingsTabCoordinator coordinator) {
    // Preconditions.checkNotNull passes a non-null router straight through.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideConversationListRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
