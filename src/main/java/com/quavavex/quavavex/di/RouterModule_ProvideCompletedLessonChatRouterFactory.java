/*
 * Creates CompletedLessonChatRouter objects for injection. Each get() obtains a
 * SettingsTabCoordinator from the provider and passes it through provideCompletedLessonChatRouter
 * to RouterModule's INSTANCE, and fails if the result is null. create and the public constructor
 * both only store the provider.
 */
package com.quavavex.quavavex.di;

import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator;
import com.quavavex.quavavex.navigation.routers.CompletedLessonChatRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideCompletedLessonChatRouterFactory implements Factory<CompletedLessonChatRouter> {
  // The only state the factory keeps; it is read once per get() call.
  private final Provider<SettingsTabCoordinator> coordinatorProvider;

  public RouterModule_ProvideCompletedLessonChatRouterFactory(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CompletedLessonChatRouter get() {
    return provideCompletedLessonChatRouter(coordinatorProvider.get());
  }

  public static RouterModule_ProvideCompletedLessonChatRouterFactory create(
      Provider<SettingsTabCoordinator> coordinatorProvider) {
    return new RouterModule_ProvideCompletedLessonChatRouterFactory(coordinatorProvider);
  }

  public static CompletedLessonChatRouter provideCompletedLessonChatRouter(
      SettingsTabCoordinator coordinator) {
    // This message goes into the NullPointerException thrown when the module yields null.
    return Preconditions.checkNotNull(RouterModule.INSTANCE.provideCompletedLessonChatRouter(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
