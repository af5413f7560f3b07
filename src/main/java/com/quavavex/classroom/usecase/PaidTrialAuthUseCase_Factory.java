/*
 * Builds PaidTrialAuthUseCase objects from a user session manager and a paid trial auth
 * repository, and takes no dispatcher provider. get resolves the two providers, and newInstance
 * calls the constructor, producing a new use case on each call.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.paidtrialauth.PaidTrialAuthRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaidTrialAuthUseCase_Factory implements Factory<PaidTrialAuthUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PaidTrialAuthRepository> paidTrialAuthRepositoryProvider;

  /**
   * Only records the two providers; nothing is resolved until get runs.
   */
  private PaidTrialAuthUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PaidTrialAuthRepository> paidTrialAuthRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.paidTrialAuthRepositoryProvider = paidTrialAuthRepositoryProvider;
  }

  @Override
  public PaidTrialAuthUseCase get() {
    // The session manager goes first and the repository second, in constructor order.
    return newInstance(userSessionManagerProvider.get(), paidTrialAuthRepositoryProvider.get());
  }

  public static PaidTrialAuthUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PaidTrialAuthRepository> paidTrialAuthRepositoryProvider) {
    return new PaidTrialAuthUseCase_Factory(userSessionManagerProvider, paidTrialAuthRepositoryProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already available.
   */
  public static PaidTrialAuthUseCase newInstance(UserSessionManager userSessionManager,
      PaidTrialAuthRepository paidTrialAuthRepository) {
    return new PaidTrialAuthUseCase(userSessionManager, paidTrialAuthRepository);
  }
}
