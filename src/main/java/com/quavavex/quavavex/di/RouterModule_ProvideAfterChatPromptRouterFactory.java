/*
 * Builds AfterChatPromptRouter instances for injection from a ClassroomCoordinator. get() fetches
 * the coordinator from the injected provider and sends it through the static provide method to
 * RouterModule. Each call repeats both steps, so any reuse of instances depends on the provider
 * and the module.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.ClassroomCoordinator;
import com.quavavex.quavavex.navigation.routers.AfterChatPromptRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideAfterChatPromptRouterFactory implements Factory<AfterChatPromptRouter> {
  private final Provider<ClassroomCoordinator> coordinatorProvider;

  public RouterModule_ProvideAfterChatPromptRouterFactory(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public AfterChatPromptRouter get() {
    return provideAfterChatPromptRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideAfterChatPromptRouterFactory create(
      Provider<ClassroomCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideAfterChatPromptRouterFactory(coordinatorProvider);
  }

  public static AfterChatPromptRouter provideAfterChatPromptRouter(
      ClassroomCoordinator coordinator) {
    // A null result from the module becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideAfterChatPromptRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
