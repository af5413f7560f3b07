/*
 * Builds LessonPlanCardUiStateUseCase instances for Dagger from four providers: the user session
 * manager, the dispatcher provider, the enrollments loader and the lesson plan home card router.
 * get() resolves all four and forwards them to newInstance, which calls the constructor. create()
 * wires the providers once, and newInstance builds the use case directly from resolved objects.
 */
package com.quavavex.feature.home.lessonplan;

import com.quavavex.domain.curriculum.EnrollmentsDataLoader;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonPlanCardUiStateUseCase_Factory implements Factory<LessonPlanCardUiStateUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EnrollmentsDataLoader> enrollmentsDataLoaderProvider;

  /**
   * The router is injected through a provider like the other dependencies, so its lifetime is set
   * by how it is bound, not by this factory.
   */
  private final Provider<LessonPlanHomeCardRouter> routerProvider;

  private LessonPlanCardUiStateUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnrollmentsDataLoader> enrollmentsDataLoaderProvider,
      Provider<LessonPlanHomeCardRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enrollmentsDataLoaderProvider = enrollmentsDataLoaderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LessonPlanCardUiStateUseCase get() {
    // The argument order must match newInstance: session manager, dispatcher, enrollments loader,
    // then router.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), enrollmentsDataLoaderProvider.get(), routerProvider.get());
  }

  public static LessonPlanCardUiStateUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnrollmentsDataLoader> enrollmentsDataLoaderProvider,
      Provider<LessonPlanHomeCardRouter> routerProvider) {
    return new LessonPlanCardUiStateUseCase_Factory(userSessionManagerProvider, dispatcherProvider, enrollmentsDataLoaderProvider, routerProvider);
  }

  public static LessonPlanCardUiStateUseCase newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcher, EnrollmentsDataLoader enrollmentsDataLoader,
      LessonPlanHomeCardRouter router) {
    return new LessonPlanCardUiStateUseCase(userSessionManager, dispatcher, enrollmentsDataLoader, router);
  }
}
