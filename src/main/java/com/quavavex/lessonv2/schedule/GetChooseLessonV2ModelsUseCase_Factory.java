/*
 * Builds GetChooseLessonV2ModelsUseCase instances for Dagger from six dependency providers. create
 * stores the providers in a factory object. get then pulls one value from each provider and hands
 * them to newInstance, which calls the use case constructor directly. The providers are held but
 * not resolved until get runs, so creating the factory constructs none of the dependencies.
 * newInstance is public and static, so it can also be called directly when the six dependencies
 * are already built.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChooseLessonV2ModelsUseCase_Factory implements Factory<GetChooseLessonV2ModelsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonV2Repository> lv2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Private, so instances come only through create; each of the six providers is stored exactly as
   * passed.
   */
  private GetChooseLessonV2ModelsUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lv2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lv2RepositoryProvider = lv2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetChooseLessonV2ModelsUseCase get() {
    // Each provider is asked again on every call, so every get builds a fresh use case; whether
    // its dependencies are shared between calls depends on how those providers are scoped, not on
    // this class.
    return newInstance(dispatcherProvider.get(), lv2RepositoryProvider.get(), tutorRepositoryProvider.get(), lessonPlanRepositoryProvider.get(), curriculumRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static GetChooseLessonV2ModelsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lv2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetChooseLessonV2ModelsUseCase_Factory(dispatcherProvider, lv2RepositoryProvider, tutorRepositoryProvider, lessonPlanRepositoryProvider, curriculumRepositoryProvider, imageUrlProvider);
  }

  /**
   * Arguments reach the constructor by position; adding or reordering a constructor parameter
   * needs the same change here, in get and in create.
   */
  public static GetChooseLessonV2ModelsUseCase newInstance(DispatcherProvider dispatcherProvider,
      LessonV2Repository lv2Repository, TutorRepository tutorRepository,
      LessonPlanRepository lessonPlanRepository, CurriculumRepository curriculumRepository,
      ImageUrlProvider imageUrlProvider) {
    return new GetChooseLessonV2ModelsUseCase(dispatcherProvider, lv2Repository, tutorRepository, lessonPlanRepository, curriculumRepository, imageUrlProvider);
  }
}
