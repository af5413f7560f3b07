/*
 * Fills two fields of a CompletedLessonChatFragment: the screen-view tracker, set through
 * BaseFragment_MembersInjector, and the image URL provider, set by this class's own static method.
 * Unlike the chat history injector, it carries no app bar configuration provider.
 */
package com.quavavex.featuredump;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CompletedLessonChatFragment_MembersInjector implements MembersInjector<CompletedLessonChatFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private CompletedLessonChatFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public void injectMembers(CompletedLessonChatFragment instance) {
    // Tracker first, then image URL provider; if the tracker provider throws, the image field is
    // not touched.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
  }

  public static MembersInjector<CompletedLessonChatFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new CompletedLessonChatFragment_MembersInjector(screenViewTrackerProvider, imageUrlProvider);
  }

  /**
   * Usable alone with a ready ImageUrlProvider; stores it without checks.
   */
  public static void injectImageUrlProvider(CompletedLessonChatFragment instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }
}
