/*
 * Builds BuildGroupLessonCardsDataLoader instances for Dagger by holding six providers and
 * resolving them only when get() runs. The constructor is private, so create() is the only way to
 * make the factory. Each get() pulls one value from every provider and passes them, in a fixed
 * order, to newInstance(), which calls the loader's constructor. newInstance() can also be called
 * directly with dependencies already in hand, which skips the providers.
 */
package com.quavavex.domain.lesson.grouplessons;

import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the graph can ask it for a loader; it keeps no loader itself,
 * only the providers it was created with.
 */
public final class BuildGroupLessonCardsDataLoader_Factory implements Factory<BuildGroupLessonCardsDataLoader> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() is invoked.
   */
  private BuildGroupLessonCardsDataLoader_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public BuildGroupLessonCardsDataLoader get() {
    // Each call resolves all six providers from left to right and returns a fresh loader from
    // newInstance(). Whether the dependencies are shared across calls is decided by the providers,
    // not here.
    return newInstance(lessonV2RepositoryProvider.get(), lessonPlanRepositoryProvider.get(), tutorRepositoryProvider.get(), dispatcherProvider.get(), resourceManagerProvider.get(), imageUrlProvider.get());
  }

  public static BuildGroupLessonCardsDataLoader_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new BuildGroupLessonCardsDataLoader_Factory(lessonV2RepositoryProvider, lessonPlanRepositoryProvider, tutorRepositoryProvider, dispatcherProvider, resourceManagerProvider, imageUrlProvider);
  }

  /**
   * The argument order mirrors the loader constructor: lesson V2 repository, lesson plan
   * repository, tutor repository, dispatcher provider, resource manager, image URL provider.
   */
  public static BuildGroupLessonCardsDataLoader newInstance(
      LessonV2Repository lessonV2Repository, LessonPlanRepository lessonPlanRepository,
      TutorRepository tutorRepository, DispatcherProvider dispatcherProvider,
      ResourceManager resourceManager, ImageUrlProvider imageUrlProvider) {
    return new BuildGroupLessonCardsDataLoader(lessonV2Repository, lessonPlanRepository, tutorRepository, dispatcherProvider, resourceManager, imageUrlProvider);
  }
}
