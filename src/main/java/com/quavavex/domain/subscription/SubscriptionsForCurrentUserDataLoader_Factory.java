/*
 * Supplies SubscriptionsForCurrentUserDataLoader objects to Dagger from six providers:
 * subscription and payment-info repositories, the user session manager, the student balance
 * manager, an API request builder and a dispatcher provider. create stores them, get() resolves
 * them, and newInstance forwards the six values to the constructor in that fixed order. The same
 * order runs through the fields, both constructors and both static methods, so adding or
 * reordering a dependency means changing all of them together.
 */
package com.quavavex.domain.subscription;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.subscription.SubscriptionRepository;
import com.quavavex.data.userpaymentinfo.UserPaymentInfoRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionsForCurrentUserDataLoader_Factory implements Factory<SubscriptionsForCurrentUserDataLoader> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<UserPaymentInfoRepository> userPaymentInfoRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * Holds a provider of DispatcherProvider; the field name drops the usual Provider suffix, and
   * newInstance reuses the same name for the resolved value.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private SubscriptionsForCurrentUserDataLoader_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<UserPaymentInfoRepository> userPaymentInfoRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPaymentInfoRepositoryProvider = userPaymentInfoRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Pulls all six dependencies on every call, in constructor order, and returns a new loader each
   * time; if any provider throws, the values already resolved are discarded and no loader is
   * built.
   */
  @Override
  public SubscriptionsForCurrentUserDataLoader get() {
    return newInstance(repositoryProvider.get(), userPaymentInfoRepositoryProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), apiRequestBuilderProvider.get(), dispatcherProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to build a factory; the providers are kept
   * as given.
   */
  public static SubscriptionsForCurrentUserDataLoader_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<UserPaymentInfoRepository> userPaymentInfoRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SubscriptionsForCurrentUserDataLoader_Factory(repositoryProvider, userPaymentInfoRepositoryProvider, userSessionManagerProvider, studentBalanceManagerProvider, apiRequestBuilderProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call for callers that hold resolved values.
   */
  public static SubscriptionsForCurrentUserDataLoader newInstance(
      SubscriptionRepository repository, UserPaymentInfoRepository userPaymentInfoRepository,
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager,
      ApiRequestBuilder apiRequestBuilder, DispatcherProvider dispatcherProvider) {
    return new SubscriptionsForCurrentUserDataLoader(repository, userPaymentInfoRepository, userSessionManager, studentBalanceManager, apiRequestBuilder, dispatcherProvider);
  }
}
