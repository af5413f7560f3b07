/*
 * Implements Dagger's MembersInjector for TutorVideosFragment by taking a ScreenViewTracker and an
 * AppBarConfiguration from their providers and writing them into the fragment. The constructor and
 * create only store the providers. Each injectMembers call reads them again.
 */
package com.quavavex.featuredump.kids;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorVideosFragment_MembersInjector implements MembersInjector<TutorVideosFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public TutorVideosFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<TutorVideosFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new TutorVideosFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(TutorVideosFragment instance) {
    // The base-class tracker is set first through BaseFragment_MembersInjector, then the
    // fragment's own field.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(TutorVideosFragment instance,
      AppBarConfiguration appBarConfig) {
    // Direct assignment needs appBarConfig to be a non-private field reachable from this package;
    // the static form lets a caller set a value without a provider.
    instance.appBarConfig = appBarConfig;
  }
}
