/*
 * Fills the injectable fields of an existing MakeReservationFragment. injectMembers first sets the
 * screen view tracker through BaseFragment_MembersInjector, the base fragment's own injector. It
 * then assigns the app bar configuration and the result keys through the two static helpers. The
 * fields are written directly, so appBarConfig and scheduleLessonV2ResultKeys must stay visible to
 * this package.
 */
package com.quavavex.lessonv2.schedule;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MakeReservationFragment_MembersInjector implements MembersInjector<MakeReservationFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  private MakeReservationFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
  }

  public static MembersInjector<MakeReservationFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    return new MakeReservationFragment_MembersInjector(screenViewTrackerProvider, appBarConfigProvider, scheduleLessonV2ResultKeysProvider);
  }

  @Override
  public void injectMembers(MakeReservationFragment instance) {
    // The base class member is filled first, through its own injector, so the base fragment's
    // field is set before the subclass's two fields.
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
  }

  /**
   * Static, so other code can set this one field without running the full injector; it overwrites
   * any value already present.
   */
  public static void injectAppBarConfig(MakeReservationFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  /**
   * Same pattern as the app bar helper: a plain field write with no checks, replacing any earlier
   * value.
   */
  public static void injectScheduleLessonV2ResultKeys(MakeReservationFragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }
}
