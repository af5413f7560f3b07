/*
 * Assembles AssembleGroupCourses objects from four dependencies: an auth role provider, a
 * dispatcher provider, a lesson plan repository and a curriculum repository. Instances of the
 * factory come only from create, since the constructor is private. get then resolves all four
 * providers in order and passes the values to newInstance, which constructs a new object each
 * time.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssembleGroupCourses_Factory implements Factory<AssembleGroupCourses> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  /**
   * Private so that create is the only way in; it just records the four providers without calling
   * them.
   */
  private AssembleGroupCourses_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.authRoleProvider = authRoleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public AssembleGroupCourses get() {
    // The argument order here must stay in step with newInstance: role provider, dispatcher,
    // lesson plan repository, curriculum repository.
    return newInstance(authRoleProvider.get(), dispatcherProvider.get(), lessonPlanRepositoryProvider.get(), curriculumRepositoryProvider.get());
  }

  public static AssembleGroupCourses_Factory create(Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new AssembleGroupCourses_Factory(authRoleProvider, dispatcherProvider, lessonPlanRepositoryProvider, curriculumRepositoryProvider);
  }

  /**
   * Static helper that bypasses the providers, for callers that already hold all four
   * dependencies.
   */
  public static AssembleGroupCourses newInstance(AuthRoleProvider authRoleProvider,
      DispatcherProvider dispatcherProvider, LessonPlanRepository lessonPlanRepository,
      CurriculumRepository curriculumRepository) {
    return new AssembleGroupCourses(authRoleProvider, dispatcherProvider, lessonPlanRepository, curriculumRepository);
  }
}
