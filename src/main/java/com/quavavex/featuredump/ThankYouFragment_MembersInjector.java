/*
 * Injects four fields into a ThankYouFragment: the screen view tracker, result keys for lesson
 * scheduling, a share click listener and a bookmark helper. create stores the providers, and
 * injectMembers resolves each with one get() call and assigns it. The tracker is written through
 * BaseFragment_MembersInjector's helper, the other three through this class's static helpers.
 */
package com.quavavex.featuredump;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.legacycommon.ShareClickListener;
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys;
import com.quavavex.uicomponent.BookmarkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ThankYouFragment_MembersInjector implements MembersInjector<ThankYouFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  private final Provider<ShareClickListener> shareClickListenerProvider;

  private final Provider<BookmarkUtil> bookmarkUtilProvider;

  /**
   * Private; callers go through create(), which passes the providers through unchanged.
   */
  private ThankYouFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider,
      Provider<ShareClickListener> shareClickListenerProvider,
      Provider<BookmarkUtil> bookmarkUtilProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
    this.shareClickListenerProvider = shareClickListenerProvider;
    this.bookmarkUtilProvider = bookmarkUtilProvider;
  }

  /**
   * The order is fixed: base tracker, then result keys, share listener and bookmark helper. A
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(ThankYouFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
    injectShareClickListener(instance, shareClickListenerProvider.get());
    injectBookmarkUtil(instance, bookmarkUtilProvider.get());
  }

  public static MembersInjector<ThankYouFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider,
      Provider<ShareClickListener> shareClickListenerProvider,
      Provider<BookmarkUtil> bookmarkUtilProvider) {
    return new ThankYouFragment_MembersInjector(screenViewTrackerProvider, scheduleLessonV2ResultKeysProvider, shareClickListenerProvider, bookmarkUtilProvider);
  }

  /**
   * Plain assignment with no check; passing null leaves the field null.
   */
  public static void injectScheduleLessonV2ResultKeys(ThankYouFragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }

  public static void injectShareClickListener(ThankYouFragment instance,
      ShareClickListener shareClickListener) {
    instance.shareClickListener = shareClickListener;
  }

  /**
   * Callable directly with a ready instance when no injector is at hand.
   */
  public static void injectBookmarkUtil(ThankYouFragment instance, BookmarkUtil bookmarkUtil) {
    instance.bookmarkUtil = bookmarkUtil;
  }
}
