/*
 * Supplies SubscriptionAutoRenewForKidsAction objects to Dagger; it takes the same repository and
 * environment dependencies as the adults variant in this package and wires them the same way,
 * through create, get() and newInstance.
 */
package com.quavavex.domain.subscription;

import com.quavavex.data.subscription.SubscriptionRepository;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionAutoRenewForKidsAction_Factory implements Factory<SubscriptionAutoRenewForKidsAction> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<Environment> environmentProvider;

  private SubscriptionAutoRenewForKidsAction_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<Environment> environmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Each call resolves both providers afresh and builds a new action; a provider that throws stops
   * construction.
   */
  @Override
  public SubscriptionAutoRenewForKidsAction get() {
    return newInstance(repositoryProvider.get(), environmentProvider.get());
  }

  public static SubscriptionAutoRenewForKidsAction_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<Environment> environmentProvider) {
    return new SubscriptionAutoRenewForKidsAction_Factory(repositoryProvider, environmentProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both values.
   */
  public static SubscriptionAutoRenewForKidsAction newInstance(
      SubscriptionRepository repository, Environment environment) {
    return new SubscriptionAutoRenewForKidsAction(repository, environment);
  }
}
