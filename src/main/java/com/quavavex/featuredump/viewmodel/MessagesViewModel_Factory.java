/*
 * Creates MessagesViewModel instances from a single UserSessionManager provider: create wraps the
 * provider, and get resolves it and passes it to newInstance, which calls the constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private MessagesViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Each call resolves the provider anew and returns a new view model.
    return newInstance(userSessionManagerProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new MessagesViewModel_Factory(userSessionManagerProvider);
  }

  public static MessagesViewModel newInstance(UserSessionManager userSessionManager) {
    return new MessagesViewModel(userSessionManager);
  }
}
