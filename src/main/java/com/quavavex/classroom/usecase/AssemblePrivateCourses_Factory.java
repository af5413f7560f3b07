/*
 * Produces AssemblePrivateCourses objects from an auth role provider, a dispatcher provider and a
 * curriculum repository. create wraps the providers, get resolves each one, and newInstance calls
 * the constructor, so every get call builds a new object.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssemblePrivateCourses_Factory implements Factory<AssemblePrivateCourses> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  /**
   * Stores the three providers as given; nothing is resolved until get runs.
   */
  private AssemblePrivateCourses_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.authRoleProvider = authRoleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public AssemblePrivateCourses get() {
    // Values are taken in constructor order, with the curriculum repository read last.
    return newInstance(authRoleProvider.get(), dispatcherProvider.get(), curriculumRepositoryProvider.get());
  }

  public static AssemblePrivateCourses_Factory create(Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new AssemblePrivateCourses_Factory(authRoleProvider, dispatcherProvider, curriculumRepositoryProvider);
  }

  /**
   * Can be used directly when the three dependencies are already at hand.
   */
  public static AssemblePrivateCourses newInstance(AuthRoleProvider authRoleProvider,
      DispatcherProvider dispatcherProvider, CurriculumRepository curriculumRepository) {
    return new AssemblePrivateCourses(authRoleProvider, dispatcherProvider, curriculumRepository);
  }
}
