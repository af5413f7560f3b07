/*
 * Assembles LessonReviewClickPrimaryAction for Dagger from three providers: the lesson history
 * router, a coroutine dispatcher provider and the user session manager. The factory keeps the
 * providers unresolved. get() resolves them in router, dispatcher, session order and passes them
 * to newInstance, whose parameter order matches the action's constructor. create and the public
 * constructor are two equal ways to build the factory.
 */
package com.quavavex.feature.lessonhistory.domain;

import com.quavavex.feature.lessonhistory.LessonV2HistoryRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonReviewClickPrimaryAction_Factory implements Factory<LessonReviewClickPrimaryAction> {
  private final Provider<LessonV2HistoryRouter> routerProvider;

  /**
   * Unlike the other fields, this name drops the usual suffix, but it still holds a Provider whose
   * get() returns a DispatcherProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public LessonReviewClickPrimaryAction_Factory(Provider<LessonV2HistoryRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LessonReviewClickPrimaryAction get() {
    return newInstance(routerProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get());
  }

  public static LessonReviewClickPrimaryAction_Factory create(
      Provider<LessonV2HistoryRouter> routerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new LessonReviewClickPrimaryAction_Factory(routerProvider, dispatcherProvider, userSessionManagerProvider);
  }

  public static LessonReviewClickPrimaryAction newInstance(LessonV2HistoryRouter router,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager) {
    return new LessonReviewClickPrimaryAction(router, dispatcherProvider, userSessionManager);
  }
}
