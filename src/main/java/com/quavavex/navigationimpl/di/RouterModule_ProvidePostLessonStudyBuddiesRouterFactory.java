/*
 * Supplies a PostLessonStudyBuddiesRouter to the Dagger graph by handing an
 * AfterChatFlowCoordinator to RouterModule.INSTANCE. The coordinator provider is stored at
 * creation and asked for a value only when get() runs, so building the factory resolves nothing.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.classroom.postclassroom.PostLessonStudyBuddiesRouter;
import com.quavavex.navigationimpl.coordinators.AfterChatFlowCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidePostLessonStudyBuddiesRouterFactory implements Factory<PostLessonStudyBuddiesRouter> {
  private final Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider;

  private RouterModule_ProvidePostLessonStudyBuddiesRouterFactory(
      Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider) {
    this.afterChatFlowCoordinatorProvider = afterChatFlowCoordinatorProvider;
  }

  @Override
  public PostLessonStudyBuddiesRouter get() {
    // Each call pulls a coordinator from the provider afresh and delegates to the static method,
    // so the null check applies on this path too.
    return providePostLessonStudyBuddiesRouter(afterChatFlowCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePostLessonStudyBuddiesRouterFactory create(
      Provider<AfterChatFlowCoordinator> afterChatFlowCoordinatorProvider) {
    return new RouterModule_ProvidePostLessonStudyBuddiesRouterFactory(afterChatFlowCoordinatorProvider);
  }

  public static PostLessonStudyBuddiesRouter providePostLessonStudyBuddiesRouter(
      AfterChatFlowCoordinator afterChatFlowCoordinator) {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePostLessonStudyBuddiesRouter(afterChatFlowCoordinator));
  }
}
