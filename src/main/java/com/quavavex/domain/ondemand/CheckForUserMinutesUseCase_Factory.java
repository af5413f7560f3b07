/*
 * Supplies CheckForUserMinutesUseCase instances to Dagger from providers of a
 * StudentBalanceManager, a UserSessionManager and a DispatcherProvider. The constructor is
 * private, so create is the only way to obtain the factory, and it stores the providers unchanged.
 * Each get() pulls one value from every provider and passes them through newInstance to the use
 * case constructor.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckForUserMinutesUseCase_Factory implements Factory<CheckForUserMinutesUseCase> {
  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private CheckForUserMinutesUseCase_Factory(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckForUserMinutesUseCase get() {
    // The providers are queried on every call, so a new use case is built each time. Their results
    // are passed straight on with no null checks.
    return newInstance(studentBalanceManagerProvider.get(), userSessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static CheckForUserMinutesUseCase_Factory create(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CheckForUserMinutesUseCase_Factory(studentBalanceManagerProvider, userSessionManagerProvider, dispatcherProvider);
  }

  public static CheckForUserMinutesUseCase newInstance(StudentBalanceManager studentBalanceManager,
      UserSessionManager userSessionManager, DispatcherProvider dispatcherProvider) {
    // Argument order here must match the CheckForUserMinutesUseCase constructor: balance manager,
    // then session manager, then dispatcher.
    return new CheckForUserMinutesUseCase(studentBalanceManager, userSessionManager, dispatcherProvider);
  }
}
