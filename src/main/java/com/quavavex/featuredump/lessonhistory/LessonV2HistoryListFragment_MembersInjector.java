/*
 * Fills the history list fragment's appBarConfig field from a provider. injectMembers resolves the
 * provider and passes the value to the static injectAppBarConfig, which assigns the field
 * directly, so the field must not be private.
 */
package com.quavavex.featuredump.lessonhistory;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonV2HistoryListFragment_MembersInjector implements MembersInjector<LessonV2HistoryListFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public LessonV2HistoryListFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<LessonV2HistoryListFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new LessonV2HistoryListFragment_MembersInjector(appBarConfigProvider);
  }

  @Override
  public void injectMembers(LessonV2HistoryListFragment instance) {
    // The provider is asked on every injection, so a new AppBarConfiguration comes back each time
    // unless the provider is scoped to hand back the same one.
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(LessonV2HistoryListFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
