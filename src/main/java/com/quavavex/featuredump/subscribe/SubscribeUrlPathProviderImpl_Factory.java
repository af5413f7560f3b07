/*
 * Builds SubscribeUrlPathProviderImpl objects from a UserSessionManager provider: get() fetches a
 * session manager and passes it to newInstance, which calls the constructor.
 */
package com.quavavex.featuredump.subscribe;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeUrlPathProviderImpl_Factory implements Factory<SubscribeUrlPathProviderImpl> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public SubscribeUrlPathProviderImpl_Factory(
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SubscribeUrlPathProviderImpl get() {
    // Queries the provider on every call, so each result is a new object built around whatever
    // session manager the provider yields at that moment.
    return newInstance(userSessionManagerProvider.get());
  }

  public static SubscribeUrlPathProviderImpl_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SubscribeUrlPathProviderImpl_Factory(userSessionManagerProvider);
  }

  public static SubscribeUrlPathProviderImpl newInstance(UserSessionManager userSessionManager) {
    return new SubscribeUrlPathProviderImpl(userSessionManager);
  }
}
