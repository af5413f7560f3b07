/*
 * Supplies a ConversationItemRouter from a RootCoordinator. get() draws the coordinator from its
 * provider and forwards it to RouterModule.provideConversationItemRouter through the static
 * helper, which refuses a null router. No instance is kept between calls.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.RootCoordinator;
import com.quavavex.quavavex.navigation.routers.ConversationItemRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideConversationItemRouterFactory implements Factory<ConversationItemRouter> {
  // Stored as a Provider, so the coordinator is resolved on each get() rather than at
  // construction.
  private final Provider<RootCoordinator> coordinatorProvider;

  public RouterModule_ProvideConversationItemRouterFactory(
      Provider<RootCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ConversationItemRouter get() {
    return provideConversationItemRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideConversationItemRouterFactory create(
      Provider<RootCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideConversationItemRouterFactory(coordinatorProvider);
  }

  public static ConversationItemRouter provideConversationItemRouter(
      RootCoordinator coordinator) {
    // A null from the module ends in a NullPointerException with this text.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideConversationItemRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
