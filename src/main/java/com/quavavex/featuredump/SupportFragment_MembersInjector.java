/*
 * Fills five dependency fields of a SupportFragment: screen view tracker, app bar configuration,
 * locale provider, router and web view URL provider. The constructor only keeps the providers, and
 * every get() call happens inside injectMembers. The tracker goes through
 * BaseFragment_MembersInjector's helper and the rest through this class's static helpers.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.featuredump.navigation.routers.SupportRouter;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SupportRouter> routerProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  /**
   * Private, so instances are made only through create(), which takes the providers in the same
   * order.
   */
  private SupportFragment_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<SupportRouter> routerProvider, Provider<WebViewUrlProvider> webViewUrlProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.localeProvider = localeProvider;
    this.routerProvider = routerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
  }

  /**
   * Fields are set in a fixed order, base tracker first. If any provider throws, the fields after
   * it stay unset while the earlier ones keep their values.
   */
  @Override
  public void injectMembers(SupportFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectRouter(instance, routerProvider.get());
    injectWebViewUrlProvider(instance, webViewUrlProvider.get());
  }

  public static MembersInjector<SupportFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<SupportRouter> routerProvider, Provider<WebViewUrlProvider> webViewUrlProvider) {
    return new SupportFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, localeProvider, routerProvider, webViewUrlProvider);
  }

  /**
   * Each static helper is a plain assignment to the fragment's field. It can be called without an
   * injector, and a null argument is stored as is.
   */
  public static void injectAppBarConfig(SupportFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectLocaleProvider(SupportFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * The router is resolved per injection, like every other field here, not once when the injector
   * is created.
   */
  public static void injectRouter(SupportFragment instance, SupportRouter router) {
    instance.router = router;
  }

  public static void injectWebViewUrlProvider(SupportFragment instance,
      WebViewUrlProvider webViewUrlProvider) {
    instance.webViewUrlProvider = webViewUrlProvider;
  }
}
