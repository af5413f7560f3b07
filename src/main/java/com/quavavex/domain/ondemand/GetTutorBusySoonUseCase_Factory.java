/*
 * Builds GetTutorBusySoonUseCase instances for Dagger from a StudentBalanceManager and a
 * DispatcherProvider. create stores the providers behind a private constructor. get() reads each
 * provider once and forwards the values to newInstance. GetTutorBusySoonV2UseCase_Factory takes
 * the same two inputs and differs only in the class it builds.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorBusySoonUseCase_Factory implements Factory<GetTutorBusySoonUseCase> {
  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetTutorBusySoonUseCase_Factory(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTutorBusySoonUseCase get() {
    // Every call produces a new use case. The providers decide whether the balance manager and
    // dispatcher are shared between instances.
    return newInstance(studentBalanceManagerProvider.get(), dispatcherProvider.get());
  }

  public static GetTutorBusySoonUseCase_Factory create(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetTutorBusySoonUseCase_Factory(studentBalanceManagerProvider, dispatcherProvider);
  }

  public static GetTutorBusySoonUseCase newInstance(StudentBalanceManager studentBalanceManager,
      DispatcherProvider dispatcherProvider) {
    return new GetTutorBusySoonUseCase(studentBalanceManager, dispatcherProvider);
  }
}
