/*
 * Injects the app bar configuration into a SubscriptionMenuFragment. create stores the provider,
 * and injectMembers calls get() once per injection and hands the value to the static helper.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionMenuFragment_MembersInjector implements MembersInjector<SubscriptionMenuFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private SubscriptionMenuFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  @Override
  public void injectMembers(SubscriptionMenuFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static MembersInjector<SubscriptionMenuFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new SubscriptionMenuFragment_MembersInjector(appBarConfigProvider);
  }

  /**
   * Direct field write with no null check, usable on its own with an already-built configuration.
   */
  public static void injectAppBarConfig(SubscriptionMenuFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
