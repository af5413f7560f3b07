/*
 * Fills the appBarConfig field of an existing LessonV2HistoryDetailsFragment. injectMembers reads
 * an AppBarConfiguration from the stored provider and hands it to injectAppBarConfig, which
 * assigns the field.
 */
package com.quavavex.feature.lessonhistory;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonV2HistoryDetailsFragment_MembersInjector implements MembersInjector<LessonV2HistoryDetailsFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public LessonV2HistoryDetailsFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<LessonV2HistoryDetailsFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new LessonV2HistoryDetailsFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(LessonV2HistoryDetailsFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(LessonV2HistoryDetailsFragment instance,
      AppBarConfiguration appBarConfig) {
    // This is a direct field write, so appBarConfig must stay visible to this package. Making it
    // private would break this line.
    instance.appBarConfig = appBarConfig;
  }
}
