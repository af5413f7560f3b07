/*
 * Creates PaidTrialStateDataLoader objects for Dagger from a user session provider and a student
 * onboarding repository provider. get() resolves both, session first, and passes them to
 * newInstance(), which calls the loader constructor; the factory holds no instance, so each get()
 * returns a new loader.
 */
package com.quavavex.feature.home.paidtrailupsell;

import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaidTrialStateDataLoader_Factory implements Factory<PaidTrialStateDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  public PaidTrialStateDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
  }

  @Override
  public PaidTrialStateDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), studentOnboardingRepositoryProvider.get());
  }

  public static PaidTrialStateDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider) {
    return new PaidTrialStateDataLoader_Factory(userSessionManagerProvider, studentOnboardingRepositoryProvider);
  }

  // Direct path for callers that already hold both dependencies.
  public static PaidTrialStateDataLoader newInstance(UserSessionManager userSessionManager,
      StudentOnboardingRepository studentOnboardingRepository) {
    return new PaidTrialStateDataLoader(userSessionManager, studentOnboardingRepository);
  }
}
