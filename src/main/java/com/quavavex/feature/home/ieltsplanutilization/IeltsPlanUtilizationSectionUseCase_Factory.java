/*
 * Provides IeltsPlanUtilizationSectionUseCase objects for Dagger from seven providers. One of them
 * supplies IeltsPlanUtilizationResources, which IeltsPlanUtilizationResources_Factory in this
 * package is able to build. create() stores the providers, get() resolves all seven per call and
 * hands them to newInstance(), and newInstance() runs the constructor. Unlike the other factories
 * in this feature, the dispatcher is not the first argument; resources come first and the session
 * manager second.
 */
package com.quavavex.feature.home.ieltsplanutilization;

import com.quavavex.data.student.StudentRepository;
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsPlanUtilizationSectionUseCase_Factory implements Factory<IeltsPlanUtilizationSectionUseCase> {
  /**
   * Supplies the section's resources object. Each resolution may return a new instance, because
   * the resources factory above builds a new one on each get().
   */
  private final Provider<IeltsPlanUtilizationResources> resourcesProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<IeltsPlanUtilizationRouter> routerProvider;

  /**
   * Supplies the loader of recent tutors taken from lesson history. Its name is used here exactly
   * as the type declares it.
   */
  private final Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsByLessonV2HistoryDataLoaderProvider;

  /**
   * Wraps an ImageUrlProvider. As with the title provider above, calling get() on this field
   * returns the ImageUrlProvider itself, not another provider.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Reachable only through create(). All seven fields are final, so a factory's dependencies
   * cannot change after it is built.
   */
  private IeltsPlanUtilizationSectionUseCase_Factory(
      Provider<IeltsPlanUtilizationResources> resourcesProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<IeltsPlanUtilizationRouter> routerProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsByLessonV2HistoryDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.routerProvider = routerProvider;
    this.getRecentTutorsByLessonV2HistoryDataLoaderProvider = getRecentTutorsByLessonV2HistoryDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public IeltsPlanUtilizationSectionUseCase get() {
    // Lookups run left to right: resources, session manager, dispatcher, student repository,
    // router, tutor loader, image URL provider. If an earlier lookup throws, the later ones are
    // never requested.
    return newInstance(resourcesProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), studentRepositoryProvider.get(), routerProvider.get(), getRecentTutorsByLessonV2HistoryDataLoaderProvider.get(), imageUrlProvider.get());
  }

  public static IeltsPlanUtilizationSectionUseCase_Factory create(
      Provider<IeltsPlanUtilizationResources> resourcesProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<IeltsPlanUtilizationRouter> routerProvider,
      Provider<GetRecentTutorsByLessonV2HistoryDataLoader> getRecentTutorsByLessonV2HistoryDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new IeltsPlanUtilizationSectionUseCase_Factory(resourcesProvider, userSessionManagerProvider, dispatcherProvider, studentRepositoryProvider, routerProvider, getRecentTutorsByLessonV2HistoryDataLoaderProvider, imageUrlProvider);
  }

  /**
   * Every parameter type is distinct, so a reordered call fails to compile. The order still has to
   * match the use case's constructor, with resources first.
   */
  public static IeltsPlanUtilizationSectionUseCase newInstance(
      IeltsPlanUtilizationResources resources, UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, StudentRepository studentRepository,
      IeltsPlanUtilizationRouter router,
      GetRecentTutorsByLessonV2HistoryDataLoader getRecentTutorsByLessonV2HistoryDataLoader,
      ImageUrlProvider imageUrlProvider) {
    return new IeltsPlanUtilizationSectionUseCase(resources, userSessionManager, dispatcherProvider, studentRepository, router, getRecentTutorsByLessonV2HistoryDataLoader, imageUrlProvider);
  }
}
