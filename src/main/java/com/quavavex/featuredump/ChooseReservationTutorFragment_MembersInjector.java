/*
 * Fills the injected fields of ChooseReservationTutorFragment from two providers. injectMembers
 * first sets the screen view tracker through the base fragment's injector and then sets
 * appBarConfig. The fragment reads appBarConfig in onCreateView, so injection must happen before
 * that.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseReservationTutorFragment_MembersInjector implements MembersInjector<ChooseReservationTutorFragment> {
  // Both providers are queried on every injectMembers call, not once at construction.
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public ChooseReservationTutorFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<ChooseReservationTutorFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new ChooseReservationTutorFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(ChooseReservationTutorFragment instance) {
    // Fields declared on the base fragment are filled before the subclass field.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  // Assigns the package-private field directly, which only works from the fragment's own package.
  public static void injectAppBarConfig(ChooseReservationTutorFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
