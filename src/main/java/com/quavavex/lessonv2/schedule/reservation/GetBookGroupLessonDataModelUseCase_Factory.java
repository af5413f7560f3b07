/*
 * Builds GetBookGroupLessonDataModelUseCase for Dagger from six providers. create stores the
 * providers. Each get() then pulls one value from every provider and hands them to newInstance,
 * which calls the use case constructor. Nothing is cached here, so every get() yields a separate
 * use case built from whatever the providers return at that moment. newInstance can also be called
 * directly when the dependencies are already built.
 */
package com.quavavex.lessonv2.schedule.reservation;

import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only the six providers and no other state, so one factory can serve repeated get() calls.
 */
public final class GetBookGroupLessonDataModelUseCase_Factory implements Factory<GetBookGroupLessonDataModelUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Private so that instances come only through create. The providers are stored but not called
   * here, so no dependency is resolved until get() runs.
   */
  private GetBookGroupLessonDataModelUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetBookGroupLessonDataModelUseCase get() {
    // Providers are read in the constructor's parameter order. If any provider's get() throws, the
    // exception propagates out before the use case is constructed.
    return newInstance(lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), lessonPlanRepositoryProvider.get(), curriculumRepositoryProvider.get(), dispatcherProvider.get(), imageUrlProvider.get());
  }

  public static GetBookGroupLessonDataModelUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetBookGroupLessonDataModelUseCase_Factory(lessonV2RepositoryProvider, tutorRepositoryProvider, lessonPlanRepositoryProvider, curriculumRepositoryProvider, dispatcherProvider, imageUrlProvider);
  }

  public static GetBookGroupLessonDataModelUseCase newInstance(
      LessonV2Repository lessonV2Repository, TutorRepository tutorRepository,
      LessonPlanRepository lessonPlanRepository, CurriculumRepository curriculumRepository,
      DispatcherProvider dispatcher, ImageUrlProvider imageUrlProvider) {
    // The DispatcherProvider value goes fifth, ahead of the ImageUrlProvider, matching the use
    // case constructor's order.
    return new GetBookGroupLessonDataModelUseCase(lessonV2Repository, tutorRepository, lessonPlanRepository, curriculumRepository, dispatcher, imageUrlProvider);
  }
}
