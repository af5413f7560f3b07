/*
 * Supplies SubscriptionApi instances for dependency injection by taking a Retrofit from the stored
 * provider and passing it to
 * SubscriptionApiServiceModule.Companion.provideSubscriptionApi$subscription. A factory is
 * obtained through create, and each get call then resolves Retrofit again and rejects a null
 * result.
 */
package com.quavavex.service.subscription.di;

import com.quavavex.service.subscription.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SubscriptionApiServiceModule_Companion_ProvideSubscriptionApi$subscriptionFactory implements Factory<SubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SubscriptionApiServiceModule_Companion_ProvideSubscriptionApi$subscriptionFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Retrofit is fetched on every call and no SubscriptionApi is kept here, so any reuse depends
    // on the supplied provider.
    return provideSubscriptionApi$subscription(retrofitProvider.get());
  }

  public static SubscriptionApiServiceModule_Companion_ProvideSubscriptionApi$subscriptionFactory create(Provider<Retrofit> retrofitProvider) {
    return new SubscriptionApiServiceModule_Companion_ProvideSubscriptionApi$subscriptionFactory(retrofitProvider);
  }

  /**
   * Static path usable without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static SubscriptionApi provideSubscriptionApi$subscription(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SubscriptionApiServiceModule.Companion.provideSubscriptionApi$subscription(retrofit));
  }
}
