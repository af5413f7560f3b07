/*
 * Builds GetTutorBusySoonV2UseCase instances for Dagger from a StudentBalanceManager and a
 * DispatcherProvider. The factory can only be obtained through create, which keeps both providers.
 * Each get() reads them and passes the values to newInstance. Its inputs match those of
 * GetTutorBusySoonUseCase_Factory, so either use case can be built from the same bindings.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTutorBusySoonV2UseCase_Factory implements Factory<GetTutorBusySoonV2UseCase> {
  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetTutorBusySoonV2UseCase_Factory(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTutorBusySoonV2UseCase get() {
    // Nothing is cached: each call asks both providers again and constructs a new
    // GetTutorBusySoonV2UseCase.
    return newInstance(studentBalanceManagerProvider.get(), dispatcherProvider.get());
  }

  public static GetTutorBusySoonV2UseCase_Factory create(
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetTutorBusySoonV2UseCase_Factory(studentBalanceManagerProvider, dispatcherProvider);
  }

  public static GetTutorBusySoonV2UseCase newInstance(StudentBalanceManager studentBalanceManager,
      DispatcherProvider dispatcherProvider) {
    return new GetTutorBusySoonV2UseCase(studentBalanceManager, dispatcherProvider);
  }
}
