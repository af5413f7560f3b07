/*
 * Builds IndexInfoProviderImpl from an Environment and the user session manager, resolving both
 * providers on each get() and passing them to newInstance.
 */
package com.quavavex.domain.algolia;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IndexInfoProviderImpl_Factory implements Factory<IndexInfoProviderImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private IndexInfoProviderImpl_Factory(Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public IndexInfoProviderImpl get() {
    // No instance is cached, so every call returns a new IndexInfoProviderImpl over the values the
    // two providers currently give.
    return newInstance(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static IndexInfoProviderImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new IndexInfoProviderImpl_Factory(environmentProvider, userSessionManagerProvider);
  }

  /**
   * Lets callers that already hold an Environment and a session manager build the object without
   * going through providers.
   */
  public static IndexInfoProviderImpl newInstance(Environment environment,
      UserSessionManager userSessionManager) {
    return new IndexInfoProviderImpl(environment, userSessionManager);
  }
}
