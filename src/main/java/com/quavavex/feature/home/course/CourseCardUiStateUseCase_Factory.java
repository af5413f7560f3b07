/*
 * Creates CourseCardUiStateUseCase objects for Dagger from seven dependencies: a dispatcher
 * provider, a course card router, a resource manager, a curriculum recommendations loader, a Moshi
 * instance, a course image URL provider and a course level mapper. create stores one provider per
 * dependency. get resolves all seven and passes them to newInstance, which forwards them unchanged
 * to the use case constructor. The positional order of the seven values has to stay the same
 * across create, the constructor, newInstance and the use case constructor.
 */
package com.quavavex.feature.home.course;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One provider is held for each constructor argument. They are read only in get, so each provider
 * is resolved again on every call.
 */
public final class CourseCardUiStateUseCase_Factory implements Factory<CourseCardUiStateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CourseCardRouter> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CurriculumRecsDataLoader> curriculumRecsDataLoaderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CourseImageUrlProvider> coursesImageUrlProvider;

  private final Provider<CourseLevelMapper> courseLevelMapperProvider;

  private CourseCardUiStateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CourseCardRouter> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<CurriculumRecsDataLoader> curriculumRecsDataLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<CourseImageUrlProvider> coursesImageUrlProvider,
      Provider<CourseLevelMapper> courseLevelMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.curriculumRecsDataLoaderProvider = curriculumRecsDataLoaderProvider;
    this.moshiProvider = moshiProvider;
    this.coursesImageUrlProvider = coursesImageUrlProvider;
    this.courseLevelMapperProvider = courseLevelMapperProvider;
  }

  @Override
  public CourseCardUiStateUseCase get() {
    // The seven get calls run left to right in constructor order, and a new use case is built on
    // every call. Reordering these arguments would break the match with newInstance's parameter
    // list.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), resourceManagerProvider.get(), curriculumRecsDataLoaderProvider.get(), moshiProvider.get(), coursesImageUrlProvider.get(), courseLevelMapperProvider.get());
  }

  public static CourseCardUiStateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<CourseCardRouter> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CurriculumRecsDataLoader> curriculumRecsDataLoaderProvider,
      Provider<Moshi> moshiProvider, Provider<CourseImageUrlProvider> coursesImageUrlProvider,
      Provider<CourseLevelMapper> courseLevelMapperProvider) {
    return new CourseCardUiStateUseCase_Factory(dispatcherProvider, routerProvider, resourceManagerProvider, curriculumRecsDataLoaderProvider, moshiProvider, coursesImageUrlProvider, courseLevelMapperProvider);
  }

  /**
   * The coursesImageUrlProvider parameter is a CourseImageUrlProvider value here, not a Dagger
   * Provider, even though it has the same name as the factory field.
   */
  public static CourseCardUiStateUseCase newInstance(DispatcherProvider dispatcherProvider,
      CourseCardRouter router, ResourceManager resourceManager,
      CurriculumRecsDataLoader curriculumRecsDataLoader, Moshi moshi,
      CourseImageUrlProvider coursesImageUrlProvider, CourseLevelMapper courseLevelMapper) {
    return new CourseCardUiStateUseCase(dispatcherProvider, router, resourceManager, curriculumRecsDataLoader, moshi, coursesImageUrlProvider, courseLevelMapper);
  }
}
