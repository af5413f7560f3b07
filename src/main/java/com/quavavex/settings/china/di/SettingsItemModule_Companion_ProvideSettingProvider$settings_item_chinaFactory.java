/*
 * Supplies SettingsItemProvider instances from an Environment and a UserSessionManager. create
 * wraps the two providers in a factory, and each get call resolves both and hands them to the
 * companion method provideSettingProvider$settings_item_china, which must not return null.
 */
package com.quavavex.settings.china.di;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.settings.SettingsItemProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsItemModule_Companion_ProvideSettingProvider$settings_item_chinaFactory implements Factory<SettingsItemProvider> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private, so instances come only through create; the providers are stored as given and are not
   * read until get runs.
   */
  private SettingsItemModule_Companion_ProvideSettingProvider$settings_item_chinaFactory(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SettingsItemProvider get() {
    // Asks the environment provider first and the session manager provider second, by Java's
    // left-to-right argument order, on every call; nothing is cached here.
    return provideSettingProvider$settings_item_china(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static SettingsItemModule_Companion_ProvideSettingProvider$settings_item_chinaFactory create(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SettingsItemModule_Companion_ProvideSettingProvider$settings_item_chinaFactory(environmentProvider, userSessionManagerProvider);
  }

  public static SettingsItemProvider provideSettingProvider$settings_item_china(
      Environment environment, UserSessionManager userSessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null SettingsItemProvider.
    return Preconditions.checkNotNullFromProvides(SettingsItemModule.Companion.provideSettingProvider$settings_item_china(environment, userSessionManager));
  }
}
