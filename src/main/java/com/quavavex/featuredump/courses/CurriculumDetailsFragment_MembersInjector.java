/*
 * Sets the app bar configuration and the server environment on a CurriculumDetailsFragment.
 * injectMembers reads each stored provider once per call and hands the values to the two static
 * setters, app bar configuration first; no superclass fields are touched.
 */
package com.quavavex.featuredump.courses;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.environment.ServerEnvironment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CurriculumDetailsFragment_MembersInjector implements MembersInjector<CurriculumDetailsFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private CurriculumDetailsFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public void injectMembers(CurriculumDetailsFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectServerEnvironment(instance, serverEnvironmentProvider.get());
  }

  public static MembersInjector<CurriculumDetailsFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new CurriculumDetailsFragment_MembersInjector(appBarConfigProvider, serverEnvironmentProvider);
  }

  public static void injectAppBarConfig(CurriculumDetailsFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  /**
   * Can be called on its own to replace the environment on an existing fragment; the value is
   * stored with no null check.
   */
  public static void injectServerEnvironment(CurriculumDetailsFragment instance,
      ServerEnvironment serverEnvironment) {
    instance.serverEnvironment = serverEnvironment;
  }
}
