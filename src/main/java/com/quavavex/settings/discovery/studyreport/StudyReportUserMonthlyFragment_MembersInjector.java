/*
 * Sets the appBarConfig field on a StudyReportUserMonthlyFragment after the fragment has been
 * constructed. injectMembers takes one AppBarConfiguration from the provider on each call and
 * delegates to the static injectAppBarConfig, which can also be called directly with a ready
 * instance.
 */
package com.quavavex.settings.discovery.studyreport;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyReportUserMonthlyFragment_MembersInjector implements MembersInjector<StudyReportUserMonthlyFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public StudyReportUserMonthlyFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<StudyReportUserMonthlyFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new StudyReportUserMonthlyFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(StudyReportUserMonthlyFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(StudyReportUserMonthlyFragment instance,
      AppBarConfiguration appBarConfig) {
    // Direct assignment only compiles while appBarConfig is not private in the fragment.
    instance.appBarConfig = appBarConfig;
  }
}
