/*
 * Builds AfterLessonDevViewModel instances for Dagger. create stores four providers, and each
 * get() call resolves them in constructor order and hands the results to newInstance, which calls
 * the view model constructor directly. Callers that already hold the router, both use cases and
 * the session manager can call newInstance without any providers.
 */
package com.quavavex.feature.devsettings.afterlessondev;

import com.quavavex.domain.lesson.GetLastPastLessonsV2UseCase;
import com.quavavex.featuredump.GetAfterLessonPromptsUseCase;
import com.quavavex.featuredump.navigation.routers.MainRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AfterLessonDevViewModel_Factory implements Factory<AfterLessonDevViewModel> {
  /**
   * All four fields are final and set only in the constructor, so a factory always resolves
   * through the same providers.
   */
  private final Provider<MainRouter> routerProvider;

  private final Provider<GetAfterLessonPromptsUseCase> getAfterLessonPromptsUseCaseProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GetLastPastLessonsV2UseCase> getLastPastLessonsV2UseCaseProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. No argument is
   * checked here, so a null provider shows up only as a NullPointerException once get() reaches
   * it.
   */
  private AfterLessonDevViewModel_Factory(Provider<MainRouter> routerProvider,
      Provider<GetAfterLessonPromptsUseCase> getAfterLessonPromptsUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetLastPastLessonsV2UseCase> getLastPastLessonsV2UseCaseProvider) {
    this.routerProvider = routerProvider;
    this.getAfterLessonPromptsUseCaseProvider = getAfterLessonPromptsUseCaseProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getLastPastLessonsV2UseCaseProvider = getLastPastLessonsV2UseCaseProvider;
  }

  @Override
  public AfterLessonDevViewModel get() {
    // Java evaluates arguments left to right, so the router provider is resolved first and the
    // last-lessons use case provider fourth. If any of these calls throws, no view model is built.
    return newInstance(routerProvider.get(), getAfterLessonPromptsUseCaseProvider.get(), userSessionManagerProvider.get(), getLastPastLessonsV2UseCaseProvider.get());
  }

  public static AfterLessonDevViewModel_Factory create(Provider<MainRouter> routerProvider,
      Provider<GetAfterLessonPromptsUseCase> getAfterLessonPromptsUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetLastPastLessonsV2UseCase> getLastPastLessonsV2UseCaseProvider) {
    return new AfterLessonDevViewModel_Factory(routerProvider, getAfterLessonPromptsUseCaseProvider, userSessionManagerProvider, getLastPastLessonsV2UseCaseProvider);
  }

  /**
   * Each invocation calls the constructor, so every call yields a new view model even when the
   * arguments are the same.
   */
  public static AfterLessonDevViewModel newInstance(MainRouter router,
      GetAfterLessonPromptsUseCase getAfterLessonPromptsUseCase,
      UserSessionManager userSessionManager, GetLastPastLessonsV2UseCase getLastPastLessonsV2UseCase) {
    return new AfterLessonDevViewModel(router, getAfterLessonPromptsUseCase, userSessionManager, getLastPastLessonsV2UseCase);
  }
}
