/*
 * Builds PaidTrailAuthUseCase instances for Dagger from a UserSessionManager and a
 * PaidTrialAuthRepository. get() resolves both providers and passes the results to newInstance,
 * which calls the constructor.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.paidtrialauth.PaidTrialAuthRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidTrailAuthUseCase_Factory implements Factory<PaidTrailAuthUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PaidTrialAuthRepository> paidTrialAuthRepositoryProvider;

  public PaidTrailAuthUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PaidTrialAuthRepository> paidTrialAuthRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.paidTrialAuthRepositoryProvider = paidTrialAuthRepositoryProvider;
  }

  @Override
  public PaidTrailAuthUseCase get() {
    // The session manager provider is resolved before the repository provider because arguments
    // are evaluated left to right. Whether those objects are shared or fresh depends on how each
    // provider is scoped.
    return newInstance(userSessionManagerProvider.get(), paidTrialAuthRepositoryProvider.get());
  }

  public static PaidTrailAuthUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PaidTrialAuthRepository> paidTrialAuthRepositoryProvider) {
    return new PaidTrailAuthUseCase_Factory(userSessionManagerProvider, paidTrialAuthRepositoryProvider);
  }

  /**
   * This takes the same arguments in the same order as the PaidTrailAuthUseCase constructor, so it
   * needs updating whenever that constructor signature changes.
   */
  public static PaidTrailAuthUseCase newInstance(UserSessionManager userSessionManager,
      PaidTrialAuthRepository paidTrialAuthRepository) {
    return new PaidTrailAuthUseCase(userSessionManager, paidTrialAuthRepository);
  }
}
