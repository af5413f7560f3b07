/*
 * Supplies GetLessonModulesUseCase instances for dependency injection, built from three
 * repositories and a DispatcherProvider. The four providers are fixed once through create, and no
 * lookup happens until get() is called. get() then fetches one value from each provider and passes
 * them to newInstance, which calls the use case constructor. No instance is kept between calls, so
 * each get() makes a new use case.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.data.lessonmodule.LessonModuleRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLessonModulesUseCase_Factory implements Factory<GetLessonModulesUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<LessonModuleRepository> lessonModuleRepositoryProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  // The field name matches the type name, but the field holds a Provider of DispatcherProvider, so
  // get() must be called on it to obtain the DispatcherProvider itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private; it only stores the providers, so building the factory creates none of the
  // dependencies.
  private GetLessonModulesUseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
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
    // If any provider's get() throws, Java's left-to-right argument evaluation means the later
    // providers are never asked, and no use case is built.
    return newInstance(lessonV2RepositoryProvider.get(), lessonModuleRepositoryProvider.get(), lessonPlanRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLessonModulesUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonModuleRepository> lessonModuleRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetLessonModulesUseCase_Factory(lessonV2RepositoryProvider, lessonModuleRepositoryProvider, lessonPlanRepositoryProvider, dispatcherProvider);
  }

  // Static, and it takes plain instances rather than providers, so it can build the use case
  // without a factory object.
  public static GetLessonModulesUseCase newInstance(LessonV2Repository lessonV2Repository,
      LessonModuleRepository lessonModuleRepository, LessonPlanRepository lessonPlanRepository,
      DispatcherProvider dispatcherProvider) {
    return new GetLessonModulesUseCase(lessonV2Repository, lessonModuleRepository, lessonPlanRepository, dispatcherProvider);
  }
}
