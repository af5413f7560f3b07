/*
 * Fills the appBarConfig and captchaProvider fields of an existing VerifyPhoneFragment from two
 * Providers stored at construction. injectMembers resolves each provider and writes the fields
 * through the static inject methods, with the app bar configuration written first.
 */
package com.quavavex.settings.discovery.verifyphone;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.captcha.CaptchaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneFragment_MembersInjector implements MembersInjector<VerifyPhoneFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<CaptchaProvider> captchaProvider;

  public VerifyPhoneFragment_MembersInjector(Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<CaptchaProvider> captchaProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
    this.captchaProvider = captchaProvider;
  }

  public static MembersInjector<VerifyPhoneFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<CaptchaProvider> captchaProvider) {
    return new VerifyPhoneFragment_MembersInjector(appBarConfigProvider, captchaProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneFragment instance) {
    // Each call resolves both providers again, so injecting the same fragment twice overwrites its
    // fields with whatever the providers return at that time.
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectCaptchaProvider(instance, captchaProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must be visible from this package.
   */
  public static void injectAppBarConfig(VerifyPhoneFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectCaptchaProvider(VerifyPhoneFragment instance,
      CaptchaProvider captchaProvider) {
    instance.captchaProvider = captchaProvider;
  }
}
