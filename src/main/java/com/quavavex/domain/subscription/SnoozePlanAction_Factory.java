/*
 * Supplies SnoozePlanAction objects to Dagger, each built around one SubscriptionRepository taken
 * from the provider passed to create.
 */
package com.quavavex.domain.subscription;

import com.quavavex.data.subscription.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnoozePlanAction_Factory implements Factory<SnoozePlanAction> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private SnoozePlanAction_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and wraps it in a new action, so this factory
   * never reuses an action.
   */
  @Override
  public SnoozePlanAction get() {
    return newInstance(repositoryProvider.get());
  }

  public static SnoozePlanAction_Factory create(
      Provider<SubscriptionRepository> repositoryProvider) {
    return new SnoozePlanAction_Factory(repositoryProvider);
  }

  public static SnoozePlanAction newInstance(SubscriptionRepository repository) {
    return new SnoozePlanAction(repository);
  }
}
