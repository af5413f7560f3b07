/*
 * Supplies UndoSnoozePlanAction objects to Dagger, each built around one SubscriptionRepository
 * from the provider passed to create, in the same shape as the snooze action's factory.
 */
package com.quavavex.domain.subscription;

import com.quavavex.data.subscription.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UndoSnoozePlanAction_Factory implements Factory<UndoSnoozePlanAction> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private UndoSnoozePlanAction_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository on every call and wraps it in a new action.
   */
  @Override
  public UndoSnoozePlanAction get() {
    return newInstance(repositoryProvider.get());
  }

  public static UndoSnoozePlanAction_Factory create(
      Provider<SubscriptionRepository> repositoryProvider) {
    return new UndoSnoozePlanAction_Factory(repositoryProvider);
  }

  public static UndoSnoozePlanAction newInstance(SubscriptionRepository repository) {
    return new UndoSnoozePlanAction(repository);
  }
}
