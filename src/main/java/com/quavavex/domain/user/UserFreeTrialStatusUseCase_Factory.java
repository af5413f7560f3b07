/*
 * Supplies UserFreeTrialStatusUseCase objects from a UserSessionManager provider and a
 * StudentBalanceManager provider, the same pair that CanReserveUseCase_Factory uses. create stores
 * the providers. Each get resolves both and calls newInstance, which runs the constructor and
 * produces a new use case per call.
 */
package com.quavavex.domain.user;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFreeTrialStatusUseCase_Factory implements Factory<UserFreeTrialStatusUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private UserFreeTrialStatusUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public UserFreeTrialStatusUseCase get() {
    // If either provider's get throws, the exception propagates and no use case is built.
    return newInstance(userSessionManagerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static UserFreeTrialStatusUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new UserFreeTrialStatusUseCase_Factory(userSessionManagerProvider, studentBalanceManagerProvider);
  }

  public static UserFreeTrialStatusUseCase newInstance(UserSessionManager userSessionManager,
      StudentBalanceManager studentBalanceManager) {
    // newInstance does no checks of its own; the arguments reach the constructor unchanged.
    return new UserFreeTrialStatusUseCase(userSessionManager, studentBalanceManager);
  }
}
