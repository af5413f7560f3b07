/*
 * Implements Dagger's MembersInjector for LessonV2HistoryDetailsFragment; injectMembers sets only
 * appBarConfig, reading the stored provider again on every call.
 */
package com.quavavex.featuredump.lessonhistory;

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
    // Requires appBarConfig to be a non-private fragment field visible in this package; the static
    // form lets a caller set a value without a provider.
    instance.appBarConfig = appBarConfig;
  }
}
