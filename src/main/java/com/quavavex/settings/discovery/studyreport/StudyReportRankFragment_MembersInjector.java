/*
 * Fills in the appBarConfig field of a StudyReportRankFragment that already exists, because field
 * injection happens after construction. injectMembers pulls an AppBarConfiguration from the stored
 * provider and passes it to injectAppBarConfig, which writes the field directly.
 */
package com.quavavex.settings.discovery.studyreport;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyReportRankFragment_MembersInjector implements MembersInjector<StudyReportRankFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public StudyReportRankFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<StudyReportRankFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new StudyReportRankFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(StudyReportRankFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(StudyReportRankFragment instance,
      AppBarConfiguration appBarConfig) {
    // Writing the field from this class requires appBarConfig to be non-private in the fragment.
    instance.appBarConfig = appBarConfig;
  }
}
