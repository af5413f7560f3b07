/*
 * Supplies a SettingsItemProvider. It fetches an Environment and a UserSessionManager from their
 * providers and passes them to the module companion's provide method. No result is cached here, so
 * every get asks both providers again and calls the provide method anew. The static method can be
 * called directly when both values are already at hand.
 */
package com.quavavex.settings.google.di;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.settings.SettingsItemProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsItemModule_Companion_ProvideSettingProvider$settings_item_google_releaseFactory implements Factory<SettingsItemProvider> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public SettingsItemModule_Companion_ProvideSettingProvider$settings_item_google_releaseFactory(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SettingsItemProvider get() {
    // Providers are read in order: environment first, then user session manager.
    return provideSettingProvider$settings_item_google_release(environmentProvider.get(), userSessionManagerProvider.get());
  }

  // Only wraps the constructor; neither provider is called until get.
  public static SettingsItemModule_Companion_ProvideSettingProvider$settings_item_google_releaseFactory create(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SettingsItemModule_Companion_ProvideSettingProvider$settings_item_google_releaseFactory(environmentProvider, userSessionManagerProvider);
  }

  public static SettingsItemProvider provideSettingProvider$settings_item_google_release(
      Environment environment, UserSessionManager userSessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the provide method returns null,
    // so neither this method nor get ever returns null.
    return Preconditions.checkNotNullFromProvides(SettingsItemModule.Companion.provideSettingProvider$settings_item_google_release(environment, userSessionManager));
  }
}
