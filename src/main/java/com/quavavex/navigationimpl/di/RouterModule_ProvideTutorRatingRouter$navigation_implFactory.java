/*
 * Produces a TutorRatingRouter from a TutorRatingCoordinator and an AfterChatFlowCoordinator.
 * get() resolves both providers, rating coordinator first, and passes them to the static provide
 * method. That method delegates to RouterModule.INSTANCE and throws NullPointerException if the
 * module returns null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.tutorrating.TutorRatingRouter;
import com.quavavex.navigationimpl.coordinators.AfterChatFlowCoordinator;
import com.quavavex.navigationimpl.coordinators.TutorRatingCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvideTutorRatingRouter$navigation_implFactory implements Factory<TutorRatingRouter> {
  /**
   * Both providers are fixed at construction and consulted again on every get(), so this factory
   * keeps no coordinator between calls.
   */
  private final Provider<TutorRatingCoordinator> coordinatorProvider;

  private final Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider;

  private RouterModule_ProvideTutorRatingRouter$navigation_implFactory(
      Provider<TutorRatingCoordinator> coordinatorProvider,
      Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.afterChatFlowCoordinatorProvider = afterChatFlowCoordinatorProvider;
  }

  @Override
  public TutorRatingRouter get() {
    return provideTutorRatingRouter$navigation_impl(coordinatorProvider.get(), afterChatFlowCoordinatorProvider.get());
  }

  public static RouterModule_ProvideTutorRatingRouter$navigation_implFactory create(
      Provider<TutorRatingCoordinator> coordinatorProvider,
      Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider) {
    return new RouterModule_ProvideTutorRatingRouter$navigation_implFactory(coordinatorProvider, afterChatFlowCoordinatorProvider);
  }

  /**
   * Can be called directly with resolved coordinators; the argument order must match the module
   * method, rating coordinator first and after-chat coordinator second.
   */
  public static TutorRatingRouter provideTutorRatingRouter$navigation_impl(
      TutorRatingCoordinator coordinator, AfterChatFlowCoordinator afterChatFlowCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTutorRatingRouter$navigation_impl(coordinator, afterChatFlowCoordinator));
  }
}
