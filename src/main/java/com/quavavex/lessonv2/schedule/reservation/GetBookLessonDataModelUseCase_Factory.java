/*
 * Builds GetBookLessonDataModelUseCase objects for Dagger from a lesson repository, a tutor
 * repository, an auth role provider and a dispatcher provider. Only the providers are held. At
 * call time, get resolves all four and passes them to newInstance, which calls the use case
 * constructor, so every get returns a new use case.
 */
package com.quavavex.lessonv2.schedule.reservation;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookLessonDataModelUseCase_Factory implements Factory<GetBookLessonDataModelUseCase> {
  /**
   * Kept as a provider so resolution waits until get is called.
   */
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetBookLessonDataModelUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.authRoleProvider = authRoleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBookLessonDataModelUseCase get() {
    // All four providers are queried on every call, in declaration order, and nothing is cached
    // here.
    return newInstance(lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), authRoleProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them.
   */
  public static GetBookLessonDataModelUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetBookLessonDataModelUseCase_Factory(lessonV2RepositoryProvider, tutorRepositoryProvider, authRoleProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already have the four values.
   */
  public static GetBookLessonDataModelUseCase newInstance(LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository, AuthRoleProvider authRoleProvider,
      DispatcherProvider dispatcherProvider) {
    return new GetBookLessonDataModelUseCase(lessonV2Repository, tutorRepository, authRoleProvider, dispatcherProvider);
  }
}
