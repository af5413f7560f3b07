/*
 * Supplies SubscriptionAutoRenewForAdultsAction objects to Dagger: create keeps a repository
 * provider and an environment provider, and get() reads both and passes them to newInstance, which
 * calls the constructor.
 */
package com.quavavex.domain.subscription;

import com.quavavex.data.subscription.SubscriptionRepository;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionAutoRenewForAdultsAction_Factory implements Factory<SubscriptionAutoRenewForAdultsAction> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<Environment> environmentProvider;

  private SubscriptionAutoRenewForAdultsAction_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<Environment> environmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Reads the repository before the environment, matching the constructor's parameter order, and
   * returns a new action each time.
   */
  @Override
  public SubscriptionAutoRenewForAdultsAction get() {
    return newInstance(repositoryProvider.get(), environmentProvider.get());
  }

  /**
   * Only entry point for making a factory, as the constructor is private; the providers are stored
   * without checks.
   */
  public static SubscriptionAutoRenewForAdultsAction_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<Environment> environmentProvider) {
    return new SubscriptionAutoRenewForAdultsAction_Factory(repositoryProvider, environmentProvider);
  }

  public static SubscriptionAutoRenewForAdultsAction newInstance(
      SubscriptionRepository repository, Environment environment) {
    return new SubscriptionAutoRenewForAdultsAction(repository, environment);
  }
}
