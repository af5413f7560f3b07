/*
 * Fills the appBarConfig field of a LessonV2HistoryListFragment that already exists, instead of
 * constructing the fragment. injectMembers takes one AppBarConfiguration from the stored provider
 * and hands it to the static injectAppBarConfig, which writes the field directly.
 */
package com.quavavex.feature.lessonhistory;

import androidx.navigation.ui.AppBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LessonV2HistoryListFragment_MembersInjector implements MembersInjector<LessonV2HistoryListFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public LessonV2HistoryListFragment_MembersInjector(
      Provider<AppBarConfiguration>  appBarConfigProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<LessonV2HistoryListFragment> create(
      Provider<AppBarConfiguration>  appBarConfigProvider) {
    return new LessonV2HistoryListFragment_MembersInjector(appBarConfigProvider);}

  @Override
  public void injectMembers(LessonV2HistoryListFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  public static void injectAppBarConfig(LessonV2HistoryListFragment instance,
      AppBarConfiguration appBarConfig) {
    // This direct write compiles only while appBarConfig stays visible to this package, so making
    // that field private breaks this injector.
    instance.appBarConfig = appBarConfig;
  }
}
