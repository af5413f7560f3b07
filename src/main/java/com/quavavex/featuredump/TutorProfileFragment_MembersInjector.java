/*
 * Injects five fields into a TutorProfileFragment: app info provider, app bar configuration,
 * bookmark helper, image URL provider and lesson scheduling result keys. The providers are kept by
 * the constructor, and injectMembers calls get() on each once. The app info provider is written by
 * BaseVideoFragment_MembersInjector's static helper rather than one declared here. The remaining
 * four are set by this class's helpers in constructor order.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys;
import com.quavavex.uicomponent.BookmarkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TutorProfileFragment_MembersInjector implements MembersInjector<TutorProfileFragment> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<BookmarkUtil> bookmarkUtilProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  /**
   * Private, so create() is the only way to build this injector.
   */
  private TutorProfileFragment_MembersInjector(Provider<AppInfoProvider> appInfoProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<BookmarkUtil> bookmarkUtilProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    this.appInfoProvider = appInfoProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.bookmarkUtilProvider = bookmarkUtilProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
  }

  /**
   * The app info field is assigned first through the base video injector's helper. A provider that
   * throws stops the rest of the assignments.
   */
  @Override
  public void injectMembers(TutorProfileFragment instance) {
    BaseVideoFragment_MembersInjector.injectAppInfoProvider(instance, appInfoProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectBookmarkUtil(instance, bookmarkUtilProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
  }

  public static MembersInjector<TutorProfileFragment> create(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<BookmarkUtil> bookmarkUtilProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    return new TutorProfileFragment_MembersInjector(appInfoProvider, appBarConfigProvider, bookmarkUtilProvider, imageUrlProvider, scheduleLessonV2ResultKeysProvider);
  }

  /**
   * Each helper is a bare field write with no null check, callable without an injector.
   */
  public static void injectAppBarConfig(TutorProfileFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectBookmarkUtil(TutorProfileFragment instance,
      BookmarkUtil bookmarkUtil) {
    instance.bookmarkUtil = bookmarkUtil;
  }

  public static void injectImageUrlProvider(TutorProfileFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }

  public static void injectScheduleLessonV2ResultKeys(TutorProfileFragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }
}
