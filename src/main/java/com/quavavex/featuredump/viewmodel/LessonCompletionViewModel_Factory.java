/*
 * Creates a LessonCompletionViewModel from a single AfterChatPromptRouter. get obtains the router
 * from its provider and passes it to newInstance for a new view model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonCompletionViewModel_Factory implements Factory<LessonCompletionViewModel> {
  private final Provider<AfterChatPromptRouter> routerProvider;

  private LessonCompletionViewModel_Factory(Provider<AfterChatPromptRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LessonCompletionViewModel get() {
    // One router lookup and one new view model per call, with nothing stored between calls.
    return newInstance(routerProvider.get());
  }

  public static LessonCompletionViewModel_Factory create(
      Provider<AfterChatPromptRouter> routerProvider) {
    return new LessonCompletionViewModel_Factory(routerProvider);
  }

  public static LessonCompletionViewModel newInstance(AfterChatPromptRouter router) {
    return new LessonCompletionViewModel(router);
  }
}
