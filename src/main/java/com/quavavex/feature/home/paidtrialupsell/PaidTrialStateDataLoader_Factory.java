/*
 * Produces PaidTrialStateDataLoader for Dagger from a UserSessionManager and a
 * StudentOnboardingRepository. The loader is an input to both GetPaidTrialCardUiStateUseCase and
 * PaidTrialUpsellV2UiStateUseCase, whose factories request it through a provider. create stores
 * the two providers, and get resolves them into a new loader through newInstance.
 */
package com.quavavex.feature.home.paidtrialupsell;

import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaidTrialStateDataLoader_Factory implements Factory<PaidTrialStateDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  private PaidTrialStateDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
  }

  @Override
  public PaidTrialStateDataLoader get() {
    // Each call constructs a separate loader. The two use cases share one loader only if the
    // provider they receive caches it.
    return newInstance(userSessionManagerProvider.get(), studentOnboardingRepositoryProvider.get());
  }

  public static PaidTrialStateDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider) {
    return new PaidTrialStateDataLoader_Factory(userSessionManagerProvider, studentOnboardingRepositoryProvider);
  }

  public static PaidTrialStateDataLoader newInstance(UserSessionManager userSessionManager,
      StudentOnboardingRepository studentOnboardingRepository) {
    return new PaidTrialStateDataLoader(userSessionManager, studentOnboardingRepository);
  }
}
