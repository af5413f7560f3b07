/*
 * Supplies SubscriptionPathProviderImpl objects to Dagger. create stores a Provider of
 * UserSessionManager, and each get() resolves that provider at call time and passes the result to
 * newInstance, so no session manager is fetched until an instance is requested.
 */
package com.quavavex.legacycommon.subscribe;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionPathProviderImpl_Factory implements Factory<SubscriptionPathProviderImpl> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private SubscriptionPathProviderImpl_Factory(
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SubscriptionPathProviderImpl get() {
    // The provider is queried on every call, so whether instances share one UserSessionManager
    // depends on how that binding is scoped.
    return newInstance(userSessionManagerProvider.get());
  }

  public static SubscriptionPathProviderImpl_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SubscriptionPathProviderImpl_Factory(userSessionManagerProvider);
  }

  public static SubscriptionPathProviderImpl newInstance(
      UserSessionManager userSessionManager) {
    return new SubscriptionPathProviderImpl(userSessionManager);
  }
}
