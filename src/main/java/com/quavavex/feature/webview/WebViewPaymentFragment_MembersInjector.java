/*
 * Fills five dependency fields of an existing WebViewPaymentFragment under Dagger's
 * MembersInjector contract. create wraps five providers, and injectMembers asks each provider for
 * a value and hands it to the matching static inject method, which writes the field directly. The
 * static methods also work on their own, so a caller holding ready objects can set one field
 * without any provider. Because these are plain field assignments made from this class, the
 * fragment's five fields cannot be private.
 */
package com.quavavex.feature.webview;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.payment.AlipayNativeHandler;
import com.quavavex.utils.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebViewPaymentFragment_MembersInjector implements MembersInjector<WebViewPaymentFragment> {
  /**
   * Providers are stored, not resolved; nothing is fetched until injectMembers runs, so a null
   * provider passed in here only fails later, with a NullPointerException at that call.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<AlipayNativeHandler> alipayNativeHandlerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  /**
   * Private, so create is the only way to build an injector.
   */
  private WebViewPaymentFragment_MembersInjector(Provider<Environment> environmentProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<AlipayNativeHandler> alipayNativeHandlerProvider,
      Provider<LocaleProvider> localeProvider, Provider<WebViewUrlProvider> webViewUrlProvider) {
    this.environmentProvider = environmentProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.alipayNativeHandlerProvider = alipayNativeHandlerProvider;
    this.localeProvider = localeProvider;
    this.webViewUrlProvider = webViewUrlProvider;
  }

  @Override
  public void injectMembers(WebViewPaymentFragment instance) {
    // Providers are read in this fixed order; if one throws, the fields set by the earlier lines
    // stay set and the later fields stay untouched.
    injectEnvironment(instance, environmentProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectAlipayNativeHandler(instance, alipayNativeHandlerProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectWebViewUrlProvider(instance, webViewUrlProvider.get());
  }

  public static MembersInjector<WebViewPaymentFragment> create(
      Provider<Environment> environmentProvider, Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<AlipayNativeHandler> alipayNativeHandlerProvider,
      Provider<LocaleProvider> localeProvider, Provider<WebViewUrlProvider> webViewUrlProvider) {
    return new WebViewPaymentFragment_MembersInjector(environmentProvider, appBarConfigProvider, alipayNativeHandlerProvider, localeProvider, webViewUrlProvider);
  }

  public static void injectEnvironment(WebViewPaymentFragment instance, Environment environment) {
    // No null check: whatever the provider returned, null included, is stored as is.
    instance.environment = environment;
  }

  public static void injectAppBarConfig(WebViewPaymentFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectAlipayNativeHandler(WebViewPaymentFragment instance,
      AlipayNativeHandler alipayNativeHandler) {
    instance.alipayNativeHandler = alipayNativeHandler;
  }

  public static void injectLocaleProvider(WebViewPaymentFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectWebViewUrlProvider(WebViewPaymentFragment instance,
      WebViewUrlProvider webViewUrlProvider) {
    instance.webViewUrlProvider = webViewUrlProvider;
  }
}
