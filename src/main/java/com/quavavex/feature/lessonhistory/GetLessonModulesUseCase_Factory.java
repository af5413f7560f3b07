/*
 * Assembles GetLessonModulesUseCase objects from four dependencies: the lesson, lesson module and
 * lesson plan repositories plus a DispatcherProvider. The four providers are fixed at
 * construction. On each call, get() resolves them in that order and forwards the results to
 * newInstance, which can also be called directly when the dependencies are already in hand.
 */
package com.quavavex.feature.lessonhistory;

import com.quavavex.data.lessonmodule.LessonModuleRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonModulesUseCase_Factory implements Factory<GetLessonModulesUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<LessonModuleRepository> lessonModuleRepositoryProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetLessonModulesUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonModuleRepository> lessonModuleRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.lessonModuleRepositoryProvider = lessonModuleRepositoryProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLessonModulesUseCase get() {
    // No instance is kept between calls, so two calls give two distinct use cases even if the
    // providers return the same repositories.
    return newInstance(lessonV2RepositoryProvider.get(), lessonModuleRepositoryProvider.get(), lessonPlanRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and only wraps them.
   * Nothing is resolved until get().
   */
  public static GetLessonModulesUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonModuleRepository> lessonModuleRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetLessonModulesUseCase_Factory(lessonV2RepositoryProvider, lessonModuleRepositoryProvider, lessonPlanRepositoryProvider, dispatcherProvider);
  }

  public static GetLessonModulesUseCase newInstance(LessonV2Repository lessonV2Repository,
      LessonModuleRepository lessonModuleRepository, LessonPlanRepository lessonPlanRepository,
      DispatcherProvider dispatcherProvider) {
    // The constructor receives the dependencies in the order lesson, module, plan, dispatcher.
    // This list must stay in step with it.
    return new GetLessonModulesUseCase(lessonV2Repository, lessonModuleRepository, lessonPlanRepository, dispatcherProvider);
  }
}
