/*
 * Dagger factory that builds SubscribeUrlPathProviderImpl from a UserSessionManager. The provider
 * is stored at construction and queried only inside get(), so each get() call fetches the session
 * manager at that moment and builds a new instance. newInstance() is the static path for callers
 * that already hold the dependency.
 */
package com.quavavex.common.subscribe;

import com.quavavex.common.UserSessionManager;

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
