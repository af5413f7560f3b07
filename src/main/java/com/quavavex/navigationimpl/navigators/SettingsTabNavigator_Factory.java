/*
 * Supplies SettingsTabNavigator objects to Dagger from a settings deep-link manager and a
 * lesson-history deep-link manager. get resolves both providers and passes the values through
 * newInstance to the constructor.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.navigationimpl.deeplinkmanagers.LessonHistoryDeepLinkManager;
import com.quavavex.navigationimpl.deeplinkmanagers.SettingsDeepLinkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsTabNavigator_Factory implements Factory<SettingsTabNavigator> {
  // Provider for the settings manager, which the constructor receives first; the lesson-history
  // manager comes second.
  private final Provider<SettingsDeepLinkManager> deepLinkManagerProvider;

  private final Provider<LessonHistoryDeepLinkManager> lessonHistoryDeepLinkManagerProvider;

  private SettingsTabNavigator_Factory(
      Provider<SettingsDeepLinkManager> deepLinkManagerProvider,
      Provider<LessonHistoryDeepLinkManager> lessonHistoryDeepLinkManagerProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.lessonHistoryDeepLinkManagerProvider = lessonHistoryDeepLinkManagerProvider;
  }

  @Override
  public SettingsTabNavigator get() {
    // Builds a new navigator on every call. Both managers are fetched again from their providers
    // each time, settings first.
    return newInstance(deepLinkManagerProvider.get(), lessonHistoryDeepLinkManagerProvider.get());
  }

  public static SettingsTabNavigator_Factory create(
      Provider<SettingsDeepLinkManager> deepLinkManagerProvider,
      Provider<LessonHistoryDeepLinkManager> lessonHistoryDeepLinkManagerProvider) {
    return new SettingsTabNavigator_Factory(deepLinkManagerProvider, lessonHistoryDeepLinkManagerProvider);
  }

  // Lets callers that already hold both managers build the navigator without going through
  // providers.
  public static SettingsTabNavigator newInstance(SettingsDeepLinkManager deepLinkManager,
      LessonHistoryDeepLinkManager lessonHistoryDeepLinkManager) {
    return new SettingsTabNavigator(deepLinkManager, lessonHistoryDeepLinkManager);
  }
}
