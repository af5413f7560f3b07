/*
 * Takes the same two dependencies as the adult settings provider factory, an Environment and a
 * UserSessionManager, but builds SettingsItemProviderKidsChinaImpl. Both dependencies are fetched
 * afresh on each get call and forwarded to newInstance.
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
public final class SettingsItemProviderKidsChinaImpl_Factory implements Factory<SettingsItemProviderKidsChinaImpl> {
  // Kept as a provider, so the Environment is resolved only when get runs, never at factory
  // creation.
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private SettingsItemProviderKidsChinaImpl_Factory(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SettingsItemProviderKidsChinaImpl get() {
    // A new kids settings provider is created per call. Whether the two dependencies are shared
    // between calls is up to their providers.
    return newInstance(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static SettingsItemProviderKidsChinaImpl_Factory create(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SettingsItemProviderKidsChinaImpl_Factory(environmentProvider, userSessionManagerProvider);
  }

  public static SettingsItemProviderKidsChinaImpl newInstance(Environment environment,
      UserSessionManager userSessionManager) {
    // Argument order must match the SettingsItemProviderKidsChinaImpl constructor.
    return new SettingsItemProviderKidsChinaImpl(environment, userSessionManager);
  }
}
