/*
 * Performs member injection for an EnrollmentPreferenceFragment using two stored providers. Each
 * injectMembers call reads a tracker and an app bar configuration and passes the tracker to the
 * base-fragment injector. It then assigns the configuration to the fragment's appBarConfig field
 * through the public static helper, which other code may also call alone.
 */
package com.quavavex.featuredump.classroom;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentPreferenceFragment_MembersInjector implements MembersInjector<EnrollmentPreferenceFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public EnrollmentPreferenceFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  /**
   * Static alternative to the constructor, taking the same two providers in the same order.
   */
  public static MembersInjector<EnrollmentPreferenceFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new EnrollmentPreferenceFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(EnrollmentPreferenceFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(EnrollmentPreferenceFragment instance,
      AppBarConfiguration appBarConfig) {
    // Overwrites any earlier value each time it is called.
    instance.appBarConfig = appBarConfig;
  }
}
