/*
 * Gives an EditLessonDurationFragment its screen-view tracker and app bar configuration, both
 * taken from providers stored when the injector is built. injectMembers is the whole path: it gets
 * a value from each provider, passes the tracker to the base-fragment injector, then sets the
 * configuration field.
 */
package com.quavavex.featuredump.classroom;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLessonDurationFragment_MembersInjector implements MembersInjector<EditLessonDurationFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until injectMembers runs.
   */
  public EditLessonDurationFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<EditLessonDurationFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new EditLessonDurationFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(EditLessonDurationFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(EditLessonDurationFragment instance,
      AppBarConfiguration appBarConfig) {
    // A field write within the package; renaming the field or making it private breaks this line.
    instance.appBarConfig = appBarConfig;
  }
}
