/*
 * Builds AboutUsViewModel objects for Dagger's graph from seven providers covering routing,
 * setting items, app info, app name, about-us content, privacy and resources. create stores the
 * providers, and each get call resolves all seven and hands them to newInstance in constructor
 * order. Nothing is cached, so every get returns a new view model built from whatever the
 * providers return at that time.
 */
package com.quavavex.settings.aboutus.viewmodel;

import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.legacycommon.AppNameProvider;
import com.quavavex.privacyapi.PrivacyProvider;
import com.quavavex.settings.AboutUsProvider;
import com.quavavex.settings.SettingItemManager;
import com.quavavex.settings.aboutus.router.AboutUsRouter;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final Provider<AboutUsRouter> routerProvider;

  private final Provider<SettingItemManager> settingsItemManagerProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<AppNameProvider> appNameProvider;

  private final Provider<AboutUsProvider> aboutUsProvider;

  private final Provider<PrivacyProvider> privacyProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // The constructor is private, so instances come only from create. The field names mirror the
  // constructor parameters they feed.
  private AboutUsViewModel_Factory(Provider<AboutUsRouter> routerProvider,
      Provider<SettingItemManager> settingsItemManagerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<AppNameProvider> appNameProvider,
      Provider<AboutUsProvider> aboutUsProvider, Provider<PrivacyProvider> privacyProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.settingsItemManagerProvider = settingsItemManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.appNameProvider = appNameProvider;
    this.aboutUsProvider = aboutUsProvider;
    this.privacyProvider = privacyProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // The order is router, setting item manager, app info, app name, about-us provider, privacy
    // provider, resource manager, matching newInstance and the view model constructor. All seven
    // types differ, so a swap fails to compile. Adding a parameter needs a new field, a create
    // argument and an entry here.
    return newInstance(routerProvider.get(), settingsItemManagerProvider.get(), appInfoProvider.get(), appNameProvider.get(), aboutUsProvider.get(), privacyProvider.get(), resourceManagerProvider.get());
  }

  public static AboutUsViewModel_Factory create(Provider<AboutUsRouter> routerProvider,
      Provider<SettingItemManager> settingsItemManagerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<AppNameProvider> appNameProvider,
      Provider<AboutUsProvider> aboutUsProvider, Provider<PrivacyProvider> privacyProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new AboutUsViewModel_Factory(routerProvider, settingsItemManagerProvider, appInfoProvider, appNameProvider, aboutUsProvider, privacyProvider, resourceManagerProvider);
  }

  public static AboutUsViewModel newInstance(AboutUsRouter router,
      SettingItemManager settingsItemManager, AppInfoProvider appInfoProvider,
      AppNameProvider appNameProvider, AboutUsProvider aboutUsProvider,
      PrivacyProvider privacyProvider, ResourceManager resourceManager) {
    // Callable without the graph by passing the seven dependencies directly.
    return new AboutUsViewModel(router, settingsItemManager, appInfoProvider, appNameProvider, aboutUsProvider, privacyProvider, resourceManager);
  }
}
