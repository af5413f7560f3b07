/*
 * Supplies CanReserveUseCase objects to Dagger by pairing a UserSessionManager provider with a
 * StudentBalanceManager provider. create wraps the providers. get resolves both on each call and
 * hands them to newInstance, which runs the constructor, so every get yields a new use case
 * object.
 */
package com.quavavex.domain.user;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanReserveUseCase_Factory implements Factory<CanReserveUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private CanReserveUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public CanReserveUseCase get() {
    // Java evaluates arguments left to right, so the session manager provider is queried before
    // the balance manager provider.
    return newInstance(userSessionManagerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static CanReserveUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new CanReserveUseCase_Factory(userSessionManagerProvider, studentBalanceManagerProvider);
  }

  /**
   * The parameter order here must match the CanReserveUseCase constructor: session manager, then
   * balance manager.
   */
  public static CanReserveUseCase newInstance(UserSessionManager userSessionManager,
      StudentBalanceManager studentBalanceManager) {
    return new CanReserveUseCase(userSessionManager, studentBalanceManager);
  }
}
