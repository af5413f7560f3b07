/*
 * Builds StudentBalanceManagerImpl instances from a UserSessionManager, a CoroutineScope passed as
 * the manager's applicationScope argument, and a StudentBalanceRepository. create captures the
 * three providers. Each get() resolves them in constructor order and hands them to newInstance,
 * which calls the constructor directly.
 */
package com.quavavex.data.studentbalance;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentBalanceManagerImpl_Factory implements Factory<StudentBalanceManagerImpl> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * This provider is resolved together with the others, so obtaining a manager also obtains a
   * StudentBalanceRepository from whatever this provider is bound to.
   */
  private final Provider<StudentBalanceRepository> studentBalanceRepoProvider;

  private StudentBalanceManagerImpl_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentBalanceRepository> studentBalanceRepoProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.studentBalanceRepoProvider = studentBalanceRepoProvider;
  }

  @Override
  public StudentBalanceManagerImpl get() {
    // Every call returns a new manager, because this factory holds no instance between calls.
    return newInstance(userSessionManagerProvider.get(), applicationScopeProvider.get(), studentBalanceRepoProvider.get());
  }

  public static StudentBalanceManagerImpl_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<StudentBalanceRepository> studentBalanceRepoProvider) {
    return new StudentBalanceManagerImpl_Factory(userSessionManagerProvider, applicationScopeProvider, studentBalanceRepoProvider);
  }

  public static StudentBalanceManagerImpl newInstance(UserSessionManager userSessionManager,
      CoroutineScope applicationScope, StudentBalanceRepository studentBalanceRepo) {
    return new StudentBalanceManagerImpl(userSessionManager, applicationScope, studentBalanceRepo);
  }
}
