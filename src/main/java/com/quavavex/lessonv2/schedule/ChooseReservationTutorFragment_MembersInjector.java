/*
 * Writes the three injected fields of an existing ChooseReservationTutorFragment. create stores
 * the providers, and injectMembers resolves each one and assigns it: first the ScreenViewTracker
 * through BaseFragment_MembersInjector, then the image URL provider and the app bar configuration
 * through the static inject methods here.
 */
package com.quavavex.lessonv2.schedule;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseReservationTutorFragment_MembersInjector implements MembersInjector<ChooseReservationTutorFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private ChooseReservationTutorFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.appBarConfigProvider = appBarConfigProvider;
  }

  public static MembersInjector<ChooseReservationTutorFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<AppBarConfiguration> appBarConfigProvider) {
    return new ChooseReservationTutorFragment_MembersInjector(screenViewTrackerProvider, imageUrlProvider, appBarConfigProvider);
  }

  @Override
  public void injectMembers(ChooseReservationTutorFragment instance) {
    // The ScreenViewTracker field belongs to the base fragment, so its assignment is handed to the
    // base class's injector instead of being written here.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
    // All three assignments happen in one call, so onCreateView finds appBarConfig and
    // imageUrlProvider set only if injectMembers has run before it.
    injectAppBarConfig(instance, appBarConfigProvider.get());
  }

  // Static setters let each field be assigned on its own, without a provider.
  public static void injectImageUrlProvider(ChooseReservationTutorFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }

  public static void injectAppBarConfig(ChooseReservationTutorFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }
}
