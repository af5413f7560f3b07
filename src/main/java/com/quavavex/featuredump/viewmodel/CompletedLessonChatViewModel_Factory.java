/*
 * Builds a CompletedLessonChatViewModel around a single CompletedLessonChatRouter. get reads the
 * router provider once per call and wraps the result in a new view model via newInstance.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.CompletedLessonChatRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompletedLessonChatViewModel_Factory implements Factory<CompletedLessonChatViewModel> {
  private final Provider<CompletedLessonChatRouter> routerProvider;

  private CompletedLessonChatViewModel_Factory(
      Provider<CompletedLessonChatRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CompletedLessonChatViewModel get() {
    // If the router provider throws, the exception propagates out of get and no view model is
    // created.
    return newInstance(routerProvider.get());
  }

  public static CompletedLessonChatViewModel_Factory create(
      Provider<CompletedLessonChatRouter> routerProvider) {
    return new CompletedLessonChatViewModel_Factory(routerProvider);
  }

  public static CompletedLessonChatViewModel newInstance(CompletedLessonChatRouter router) {
    return new CompletedLessonChatViewModel(router);
  }
}
