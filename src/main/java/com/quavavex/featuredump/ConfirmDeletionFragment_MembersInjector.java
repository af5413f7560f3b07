/*
 * Fills three fields of a ConfirmDeletionFragment from stored providers: the screen-view tracker
 * through BaseFragment_MembersInjector's shared static method, then the app bar configuration and
 * the image URL provider through this class's static methods. create is the only way in, because
 * the constructor is private, and each injectMembers call fetches fresh values from all three
 * providers.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfirmDeletionFragment_MembersInjector implements MembersInjector<ConfirmDeletionFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private ConfirmDeletionFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    // Providers are kept unresolved; a null one only fails when injectMembers calls get on it.
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public void injectMembers(ConfirmDeletionFragment instance) {
    // The shared method must accept a ConfirmDeletionFragment, so the fragment's type has to fit
    // that method's parameter.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  public static MembersInjector<ConfirmDeletionFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ConfirmDeletionFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, imageUrlProvider);
  }

  public static void injectAppBarConfig(ConfirmDeletionFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectImageUrlProvider(ConfirmDeletionFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
