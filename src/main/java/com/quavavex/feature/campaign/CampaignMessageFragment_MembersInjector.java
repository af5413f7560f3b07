/*
 * Fills the injectable fields of a CampaignMessageFragment from two providers. injectMembers first
 * hands the screen-view tracker to BaseFragment_MembersInjector, then writes the app bar
 * configuration straight into the fragment. Both providers are asked for a value on every call, so
 * whether fragments share these objects depends on how the providers are scoped.
 */
package com.quavavex.feature.campaign;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignMessageFragment_MembersInjector implements MembersInjector<CampaignMessageFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public CampaignMessageFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<CampaignMessageFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new CampaignMessageFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(CampaignMessageFragment instance) {
    // The tracker goes through BaseFragment_MembersInjector's setter and is set before the app bar
    // config.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(CampaignMessageFragment instance,
      AppBarConfiguration appBarConfig) {
    // A direct field write, so appBarConfig must be visible to this package. Whatever the provider
    // returned, null included, is stored as is.
    instance.appBarConfig = appBarConfig;
  }
}
