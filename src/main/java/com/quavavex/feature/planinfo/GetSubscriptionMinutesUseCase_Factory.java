/*
 * Supplies GetSubscriptionMinutesUseCase instances for Dagger from a UserSessionManager provider
 * and a StudentLedgerEntryRepository provider. Each get call reads both providers and passes them,
 * session manager first, to newInstance, which calls the use case constructor. The same use case
 * type is a dependency of GetUserPlanSummaryUiStateUseCase_Factory below, which receives it
 * through a Provider rather than building it.
 */
package com.quavavex.feature.planinfo;

import com.quavavex.data.studentledger.StudentLedgerEntryRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubscriptionMinutesUseCase_Factory implements Factory<GetSubscriptionMinutesUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider;

  private GetSubscriptionMinutesUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentLedgerEntryRepositoryProvider = studentLedgerEntryRepositoryProvider;
  }

  @Override
  public GetSubscriptionMinutesUseCase get() {
    // Resolves both dependencies at call time, so the factory itself holds no session or
    // repository, only the providers that yield them.
    return newInstance(userSessionManagerProvider.get(), studentLedgerEntryRepositoryProvider.get());
  }

  public static GetSubscriptionMinutesUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider) {
    return new GetSubscriptionMinutesUseCase_Factory(userSessionManagerProvider, studentLedgerEntryRepositoryProvider);
  }

  public static GetSubscriptionMinutesUseCase newInstance(UserSessionManager userSessionManager,
      StudentLedgerEntryRepository studentLedgerEntryRepository) {
    return new GetSubscriptionMinutesUseCase(userSessionManager, studentLedgerEntryRepository);
  }
}
