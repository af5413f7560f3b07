/*
 * Sets the two dependencies of an EditEnglishNameFragment from Dagger providers. The screen-view
 * tracker goes first, through the shared base-fragment injector, and the app bar configuration
 * follows through the static injectAppBarConfig. create only wraps the constructor.
 */
package com.quavavex.featuredump.classroom;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEnglishNameFragment_MembersInjector implements MembersInjector<EditEnglishNameFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public EditEnglishNameFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<EditEnglishNameFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new EditEnglishNameFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(EditEnglishNameFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    // Runs after the base-class step, so the tracker has already been passed on when the app bar
    // configuration is set.
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(EditEnglishNameFragment instance,
      AppBarConfiguration appBarConfig) {
    // Assigns directly, and a null passed in is stored as it is.
    instance.appBarConfig = appBarConfig;
  }
}
