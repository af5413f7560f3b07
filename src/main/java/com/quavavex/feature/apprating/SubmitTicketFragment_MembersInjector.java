/*
 * Injects an AppBarConfiguration into a SubmitTicketFragment that already exists. injectMembers
 * pulls a configuration from the provider and hands it to injectAppBarConfig, which assigns the
 * fragment's field directly.
 */
package com.quavavex.feature.apprating;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubmitTicketFragment_MembersInjector implements MembersInjector<SubmitTicketFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private SubmitTicketFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  @Override
  public void injectMembers(SubmitTicketFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static MembersInjector<SubmitTicketFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new SubmitTicketFragment_MembersInjector(appBarConfigProvider);
  }

  public static void injectAppBarConfig(SubmitTicketFragment instance,
      AppBarConfiguration appBarConfig) {
    // A plain field write with no null check, so whatever the provider returns, null included,
    // ends up in appBarConfig.
    instance.appBarConfig = appBarConfig;
  }
}
