/*
 * Builds GetLessonPrefCoursesUseCase objects from five dependencies, one of which is itself an
 * AssembleGroupCourses use case. The others are a lesson repository, a user session manager, a
 * dispatcher provider and an enrollments data loader. create wraps the five providers, get
 * resolves them all, and newInstance calls the constructor, so each get call makes a new use case
 * and also asks for a group courses assembler.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.domain.curriculum.EnrollmentsDataLoader;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLessonPrefCoursesUseCase_Factory implements Factory<GetLessonPrefCoursesUseCase> {
  /**
   * This provider is resolved on every get call. If it is an AssembleGroupCourses_Factory, each
   * new use case receives a newly built assembler rather than a shared one.
   */
  private final Provider<AssembleGroupCourses> assembleGroupCoursesProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EnrollmentsDataLoader> enrollmentsDataLoaderProvider;

  /**
   * Private; it only stores the providers, so none of the five dependencies is created here.
   */
  private GetLessonPrefCoursesUseCase_Factory(
      Provider<AssembleGroupCourses> assembleGroupCoursesProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnrollmentsDataLoader> enrollmentsDataLoaderProvider) {
    this.assembleGroupCoursesProvider = assembleGroupCoursesProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enrollmentsDataLoaderProvider = enrollmentsDataLoaderProvider;
  }

  @Override
  public GetLessonPrefCoursesUseCase get() {
    // Arguments follow constructor order: assembler, lesson repository, session manager,
    // dispatcher, enrollments loader.
    return newInstance(assembleGroupCoursesProvider.get(), lessonV2RepositoryProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get(), enrollmentsDataLoaderProvider.get());
  }

  public static GetLessonPrefCoursesUseCase_Factory create(
      Provider<AssembleGroupCourses> assembleGroupCoursesProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EnrollmentsDataLoader> enrollmentsDataLoaderProvider) {
    return new GetLessonPrefCoursesUseCase_Factory(assembleGroupCoursesProvider, lessonV2RepositoryProvider, userSessionManagerProvider, dispatcherProvider, enrollmentsDataLoaderProvider);
  }

  /**
   * Lets callers build the use case from dependencies they already hold, with no provider lookups.
   */
  public static GetLessonPrefCoursesUseCase newInstance(
      AssembleGroupCourses assembleGroupCourses, LessonV2Repository lessonV2Repository,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider,
      EnrollmentsDataLoader enrollmentsDataLoader) {
    return new GetLessonPrefCoursesUseCase(assembleGroupCourses, lessonV2Repository, userSessionManager, dispatcherProvider, enrollmentsDataLoader);
  }
}
