/*
 * Fills the injected fields of a DeleteAccountFragment from two providers. The screen view tracker
 * is set through BaseFragment_MembersInjector, and the app bar configuration is set directly. Each
 * injectMembers call asks both providers for a fresh value, tracker first.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"
})
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  // Does the same as the constructor: it only stores the providers and calls neither of them.
  public static MembersInjector<DeleteAccountFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new DeleteAccountFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // The tracker is set through the base injector's setter, so this class keeps no setter of its
    // own for it.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  // Static, so a caller that already holds a configuration can set it without a provider; it
  // writes the field directly, so the field must be visible from this package.
  public static void injectAppBarConfig(DeleteAccountFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
