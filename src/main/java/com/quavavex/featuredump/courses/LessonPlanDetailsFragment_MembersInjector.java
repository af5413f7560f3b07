/*
 * Sets the app bar configuration and the image URL provider on a LessonPlanDetailsFragment. The
 * two stored providers are read once per injectMembers call, and their values are assigned through
 * the static setters in that order, with no superclass injector involved.
 */
package com.quavavex.featuredump.courses;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.environment.ImageUrlProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LessonPlanDetailsFragment_MembersInjector implements MembersInjector<LessonPlanDetailsFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Both providers are kept as given; within this class only create calls this constructor.
   */
  private LessonPlanDetailsFragment_MembersInjector(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public void injectMembers(LessonPlanDetailsFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  public static MembersInjector<LessonPlanDetailsFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new LessonPlanDetailsFragment_MembersInjector(appBarConfigProvider, imageUrlProvider);
  }

  public static void injectAppBarConfig(LessonPlanDetailsFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  /**
   * Writes straight into the fragment's field, so that field must stay non-private for this class
   * to compile.
   */
  public static void injectImageUrlProvider(LessonPlanDetailsFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
