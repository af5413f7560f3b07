/*
 * Builds GetFreeTrialTutorsUseCase objects for Dagger from three providers: auth role, tutor
 * repository and environment. The constructor and the static create method only store the
 * providers. Nothing is resolved until get, which asks each provider for a value and passes the
 * three to newInstance. Whether the use case's dependencies are shared is decided by what the
 * providers return, not by this class.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.environment.Environment;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreeTrialTutorsUseCase_Factory implements Factory<GetFreeTrialTutorsUseCase> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  public GetFreeTrialTutorsUseCase_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.authRoleProvider = authRoleProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetFreeTrialTutorsUseCase get() {
    // Arguments follow the use case constructor order (auth role, repository, environment), so
    // reordering the parameters there means reordering these calls.
    return newInstance(authRoleProvider.get(), tutorRepositoryProvider.get(), environmentProvider.get());
  }

  public static GetFreeTrialTutorsUseCase_Factory create(
      Provider<AuthRoleProvider> authRoleProvider, Provider<TutorRepository> tutorRepositoryProvider,
      Provider<Environment> environmentProvider) {
    // Identical to calling the constructor; each call returns a new factory and nothing is cached.
    return new GetFreeTrialTutorsUseCase_Factory(authRoleProvider, tutorRepositoryProvider, environmentProvider);
  }

  public static GetFreeTrialTutorsUseCase newInstance(AuthRoleProvider authRoleProvider,
      TutorRepository tutorRepository, Environment environment) {
    return new GetFreeTrialTutorsUseCase(authRoleProvider, tutorRepository, environment);
  }
}
