/*
 * Sets the app bar configuration and the user session manager on a BrowseCurriculumFragment. No
 * superclass injector is called, so injectMembers covers only these two fields. It takes one value
 * from each stored provider per call and assigns them in that order.
 */
package com.quavavex.featuredump.courses;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrowseCurriculumFragment_MembersInjector implements MembersInjector<BrowseCurriculumFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private; create is the way to build one, and it keeps the two providers for every later
   * injection.
   */
  private BrowseCurriculumFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public void injectMembers(BrowseCurriculumFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
  }

  public static MembersInjector<BrowseCurriculumFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new BrowseCurriculumFragment_MembersInjector(appBarConfigProvider, userSessionManagerProvider);
  }

  /**
   * Both static setters write fields of the fragment directly and store a null value without
   * complaint; a null fragment throws NullPointerException.
   */
  public static void injectAppBarConfig(BrowseCurriculumFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectUserSessionManager(BrowseCurriculumFragment instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }
}
