/*
 * Wires an AppBarConfiguration into QuavavexWebViewFragment. create() captures the provider,
 * injectMembers resolves it once per call, and the static injectAppBarConfig does the plain field
 * assignment.
 */
package com.quavavex.common;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills QuavavexWebViewFragment's appBarConfig field. The field has no value until injectMembers
 * runs, so the fragment must not read it earlier.
 */
public final class QuavavexWebViewFragment_MembersInjector implements MembersInjector<QuavavexWebViewFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public QuavavexWebViewFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<QuavavexWebViewFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new QuavavexWebViewFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(QuavavexWebViewFragment instance) {
    // A new value is requested from the provider on every injection, so this injector shares no
    // configuration between calls.
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(QuavavexWebViewFragment instance,
      AppBarConfiguration appBarConfig) {
    // Overwrites any earlier value, including with null.
    instance.appBarConfig = appBarConfig;
  }
}
