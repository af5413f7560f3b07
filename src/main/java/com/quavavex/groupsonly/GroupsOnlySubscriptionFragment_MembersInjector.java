/*
 * Dagger members injector that fills the fields of an existing GroupsOnlySubscriptionFragment from
 * three providers. The constructor and create only store the providers, so nothing is fetched
 * until injectMembers runs. Each injectMembers call asks every provider for one value and writes
 * them in a fixed order: first the screen-view tracker from the base fragment, then the app bar
 * configuration, then the locale provider.
 */
package com.quavavex.groupsonly;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.utils.LocaleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsOnlySubscriptionFragment_MembersInjector implements MembersInjector<GroupsOnlySubscriptionFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<LocaleProvider> localeProvider;

  public GroupsOnlySubscriptionFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<LocaleProvider> localeProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<GroupsOnlySubscriptionFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<LocaleProvider> localeProvider) {
    return new GroupsOnlySubscriptionFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, localeProvider);
  }

  @Override
  public void injectMembers(GroupsOnlySubscriptionFragment instance) {
    // The tracker field is inherited from the base fragment, so it is set through the base class's
    // injector rather than by a helper in this class.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }

  /**
   * These static helpers are public so a component can set a single field without building an
   * injector. They assign the field directly, so the fragment's field cannot be private.
   */
  public static void injectAppBarConfig(GroupsOnlySubscriptionFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectLocaleProvider(GroupsOnlySubscriptionFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
