/*
 * Builds CanReserveUseCase for Dagger from a user session provider and a student balance provider.
 * get() reads both providers on every call and passes them to newInstance(), which calls the
 * constructor in that order. create() and the constructor only store the providers.
 */
package com.quavavex.featuredump;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanReserveUseCase_Factory implements Factory<CanReserveUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * Stores both providers without calling them, so neither dependency is built until get().
   */
  public CanReserveUseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public CanReserveUseCase get() {
    // Each call creates a new use case, but whether the session and balance objects are new or
    // shared depends on their providers.
    return newInstance(userSessionManagerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static CanReserveUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new CanReserveUseCase_Factory(userSessionManagerProvider, studentBalanceManagerProvider);
  }

  /**
   * A direct path for callers that already have both dependencies.
   */
  public static CanReserveUseCase newInstance(UserSessionManager userSessionManager,
      StudentBalanceManager studentBalanceManager) {
    return new CanReserveUseCase(userSessionManager, studentBalanceManager);
  }
}
