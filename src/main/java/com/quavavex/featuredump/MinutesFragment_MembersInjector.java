/*
 * Injects four fields into a MinutesFragment: the screen view tracker set through BaseFragment's
 * injector, the app bar configuration, the web view URL provider and the locale provider.
 * injectMembers resolves each provider once and sets the fields in that order, with the base-class
 * field first. Each static inject helper assigns a single field from a value that is already
 * resolved, so the helpers can be used one at a time.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinutesFragment_MembersInjector implements MembersInjector<MinutesFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  /**
   * Despite its name, this holds a Provider wrapping a WebViewUrlProvider. The same holds for
   * localeProvider below.
   */
  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private final Provider<LocaleProvider> localeProvider;

  public MinutesFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<LocaleProvider> localeProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.webViewUrlProvider = webViewUrlProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<MinutesFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider, Provider<LocaleProvider> localeProvider) {
    return new MinutesFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, webViewUrlProvider, localeProvider);
  }

  @Override
  public void injectMembers(MinutesFragment instance) {
    // The tracker is assigned through the base fragment's injector rather than through a helper of
    // this class.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectWebViewUrlProvider(instance, webViewUrlProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }

  public static void injectAppBarConfig(MinutesFragment instance, AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectWebViewUrlProvider(MinutesFragment instance,
      WebViewUrlProvider webViewUrlProvider) {
    instance.webViewUrlProvider = webViewUrlProvider;
  }

  public static void injectLocaleProvider(MinutesFragment instance, LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
