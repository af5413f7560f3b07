/*
 * Supplies EnrollmentsDataLoader instances built from four dependencies: a role source, the user
 * session manager, and the curriculum and lesson plan repositories. create captures the four
 * providers, which are resolved on each get() in constructor order before newInstance runs the
 * constructor. No value is cached between calls, so every get() yields a new loader.
 */
package com.quavavex.domain.curriculum;

import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollmentsDataLoader_Factory implements Factory<EnrollmentsDataLoader> {
  /**
   * Holds a provider of an AuthRoleProvider rather than a role, so get() passes the
   * AuthRoleProvider object itself to the loader.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private EnrollmentsDataLoader_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider) {
    this.authRoleProvider = authRoleProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
  }

  @Override
  public EnrollmentsDataLoader get() {
    // Resolves role source, session manager, curriculum repository and lesson plan repository in
    // that order. An exception from any provider stops the sequence before a loader exists.
    return newInstance(authRoleProvider.get(), userSessionManagerProvider.get(), curriculumRepositoryProvider.get(), lessonPlanRepositoryProvider.get());
  }

  public static EnrollmentsDataLoader_Factory create(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider) {
    return new EnrollmentsDataLoader_Factory(authRoleProvider, userSessionManagerProvider, curriculumRepositoryProvider, lessonPlanRepositoryProvider);
  }

  /**
   * Takes the four dependencies directly, bypassing the providers. Parameter order must mirror the
   * loader's constructor.
   */
  public static EnrollmentsDataLoader newInstance(AuthRoleProvider authRoleProvider,
      UserSessionManager userSessionManager, CurriculumRepository curriculumRepository,
      LessonPlanRepository lessonPlanRepository) {
    return new EnrollmentsDataLoader(authRoleProvider, userSessionManager, curriculumRepository, lessonPlanRepository);
  }
}
