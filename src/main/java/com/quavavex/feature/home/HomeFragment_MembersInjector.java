/*
 * Fills three fields of an existing HomeFragment: the app bar configuration, the schedule-lesson
 * result keys and the HomeFeatureFlagUtil. injectMembers pulls one value from each provider and
 * assigns it through the static inject methods, in that order. The fragment must already exist,
 * since this class sets fields rather than calling a constructor.
 */
package com.quavavex.feature.home;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.common.result.ScheduleLessonV2ResultKeys;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  private final Provider<HomeFeatureFlagUtil> homeFeatureFlagUtilProvider;

  public HomeFragment_MembersInjector(Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider,
      Provider<HomeFeatureFlagUtil> homeFeatureFlagUtilProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
    this.homeFeatureFlagUtilProvider = homeFeatureFlagUtilProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider,
      Provider<HomeFeatureFlagUtil> homeFeatureFlagUtilProvider) {
    return new HomeFragment_MembersInjector(appBarConfigProvider, scheduleLessonV2ResultKeysProvider, homeFeatureFlagUtilProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is queried once per injectMembers call, so injecting two fragments asks every
    // provider twice.
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
    injectHomeFeatureFlagUtil(instance, homeFeatureFlagUtilProvider.get());
  }

  /**
   * These static setters write the fragment fields directly, so those fields must stay visible to
   * this package. Each setter can also be called alone to set one field without touching the
   * others.
   */
  public static void injectAppBarConfig(HomeFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectScheduleLessonV2ResultKeys(HomeFragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }

  public static void injectHomeFeatureFlagUtil(HomeFragment instance,
      HomeFeatureFlagUtil homeFeatureFlagUtil) {
    instance.homeFeatureFlagUtil = homeFeatureFlagUtil;
  }
}
