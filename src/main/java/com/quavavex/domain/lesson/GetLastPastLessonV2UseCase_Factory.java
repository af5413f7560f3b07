/*
 * Builds GetLastPastLessonV2UseCase from a LessonV2Repository, a TutorRepository and an
 * AuthRoleProvider. Each get() queries the three providers in that order and passes the results by
 * position to the use case constructor, so each call makes a new use case and this factory caches
 * nothing.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetLastPastLessonV2UseCase from lesson, tutor and role providers. Its TutorRepository is
 * com.quavavex.data.tutor's, a different type from the com.quavavex.common.data one used by
 * GetLegacyReservationUseCase_Factory.
 */
public final class GetLastPastLessonV2UseCase_Factory implements Factory<GetLastPastLessonV2UseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Holds a Provider of AuthRoleProvider; despite its name, it is not itself the role provider.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  public GetLastPastLessonV2UseCase_Factory(Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public GetLastPastLessonV2UseCase get() {
    return newInstance(lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), authRoleProvider.get());
  }

  public static GetLastPastLessonV2UseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new GetLastPastLessonV2UseCase_Factory(lessonV2RepositoryProvider, tutorRepositoryProvider, authRoleProvider);
  }

  /**
   * The parameter order is lesson repository, tutor repository, role provider; the three types
   * differ, so a mismatch with the constructor fails to compile rather than swapping values.
   */
  public static GetLastPastLessonV2UseCase newInstance(LessonV2Repository lessonV2Repository,
      TutorRepository tutorRepository, AuthRoleProvider authRoleProvider) {
    return new GetLastPastLessonV2UseCase(lessonV2Repository, tutorRepository, authRoleProvider);
  }
}
