/*
 * Fills the appBarConfig field of a TutorScheduleFragment: injectMembers() obtains an
 * AppBarConfiguration from the stored provider and passes it to the static injectAppBarConfig,
 * which makes the assignment.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorScheduleFragment_MembersInjector implements MembersInjector<TutorScheduleFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public TutorScheduleFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<TutorScheduleFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new TutorScheduleFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(TutorScheduleFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  /**
   * Static, so a component can set the field without this injector; because it writes the field
   * directly, appBarConfig must stay reachable from this package.
   */
  public static void injectAppBarConfig(TutorScheduleFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
