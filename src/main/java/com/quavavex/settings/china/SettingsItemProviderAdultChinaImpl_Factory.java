/*
 * Builds SettingsItemProviderAdultChinaImpl from an Environment and a UserSessionManager. Both are
 * pulled from their providers on every get call and handed to newInstance in constructor order, so
 * each call yields a new object.
 */
package com.quavavex.settings.china;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsItemProviderAdultChinaImpl_Factory implements Factory<SettingsItemProviderAdultChinaImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private SettingsItemProviderAdultChinaImpl_Factory(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SettingsItemProviderAdultChinaImpl get() {
    // Environment comes first and the session manager second. The two types differ, so a swapped
    // order fails to compile rather than misbehaving at runtime.
    return newInstance(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static SettingsItemProviderAdultChinaImpl_Factory create(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SettingsItemProviderAdultChinaImpl_Factory(environmentProvider, userSessionManagerProvider);
  }

  public static SettingsItemProviderAdultChinaImpl newInstance(Environment environment,
      UserSessionManager userSessionManager) {
    // Callable outside the graph by passing both dependencies directly.
    return new SettingsItemProviderAdultChinaImpl(environment, userSessionManager);
  }
}
