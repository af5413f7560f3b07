/*
 * Injects the ScheduleLessonV2ResultKeys dependency into a ScheduleLessonV2Fragment. injectMembers
 * resolves the provider and delegates to the static helper, which assigns the fragment's field
 * directly.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScheduleLessonV2Fragment_MembersInjector implements MembersInjector<ScheduleLessonV2Fragment> {
  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  private ScheduleLessonV2Fragment_MembersInjector(
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
  }

  public static MembersInjector<ScheduleLessonV2Fragment> create(
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    return new ScheduleLessonV2Fragment_MembersInjector(scheduleLessonV2ResultKeysProvider);
  }

  @Override
  public void injectMembers(ScheduleLessonV2Fragment instance) {
    // Only this one field is set; unlike the reservation fragment's injector, no base class
    // injector runs here.
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
  }

  /**
   * Assigns without checks and replaces any earlier value; the field must remain visible to this
   * package for this write to compile.
   */
  public static void injectScheduleLessonV2ResultKeys(ScheduleLessonV2Fragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }
}
