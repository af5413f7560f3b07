/*
 * Fills the two fields that Dagger sets on a ReferralFragment after construction: the navigation
 * app bar configuration and the share click listener. create stores one provider per field, and
 * injectMembers pulls a value from each and hands it to the matching static setter. The setters
 * write the fields directly, so both fields must be visible from this package.
 */
package com.quavavex.share;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.legacycommon.ShareClickListener;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ShareClickListener> shareClickListenerProvider;

  private ReferralFragment_MembersInjector(Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ShareClickListener> shareClickListenerProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
    this.shareClickListenerProvider = shareClickListenerProvider;
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice overwrites both
    // fields with whatever the providers return then.
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectShareClickListener(instance, shareClickListenerProvider.get());
  }

  public static MembersInjector<ReferralFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ShareClickListener> shareClickListenerProvider) {
    return new ReferralFragment_MembersInjector(appBarConfigProvider, shareClickListenerProvider);
  }

  /**
   * Public and static, so a caller can set this one field without an injector instance.
   */
  public static void injectAppBarConfig(ReferralFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectShareClickListener(ReferralFragment instance,
      ShareClickListener shareClickListener) {
    instance.shareClickListener = shareClickListener;
  }
}
