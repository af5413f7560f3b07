/*
 * Supplies a CompletedLessonChatRouter from a single TutorProfileCoordinator, which is resolved at
 * each get call and passed to RouterModule.INSTANCE.provideCompletedLessonChatRouter.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.featuredump.navigation.routers.CompletedLessonChatRouter;
import com.quavavex.navigationimpl.coordinators.TutorProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideCompletedLessonChatRouterFactory implements Factory<CompletedLessonChatRouter> {
  /**
   * The one dependency of this router, fixed when create builds the factory.
   */
  private final Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider;

  private RouterModule_ProvideCompletedLessonChatRouterFactory(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    this.tutorProfileCoordinatorProvider = tutorProfileCoordinatorProvider;
  }

  @Override
  public CompletedLessonChatRouter get() {
    // No router is cached here, so each call repeats both the provider lookup and the module call.
    return provideCompletedLessonChatRouter(tutorProfileCoordinatorProvider.get());
  }

  public static RouterModule_ProvideCompletedLessonChatRouterFactory create(
      Provider<TutorProfileCoordinator> tutorProfileCoordinatorProvider) {
    return new RouterModule_ProvideCompletedLessonChatRouterFactory(tutorProfileCoordinatorProvider);
  }

  public static CompletedLessonChatRouter provideCompletedLessonChatRouter(
      TutorProfileCoordinator tutorProfileCoordinator) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideCompletedLessonChatRouter(tutorProfileCoordinator));
  }
}
