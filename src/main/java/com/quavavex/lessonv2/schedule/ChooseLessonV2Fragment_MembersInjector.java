/*
 * Fills injected fields of an existing ChooseLessonV2Fragment rather than constructing one. create
 * stores a provider of ScheduleLessonV2ResultKeys, and injectMembers pulls a value from it and
 * writes it through injectScheduleLessonV2ResultKeys.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseLessonV2Fragment_MembersInjector implements MembersInjector<ChooseLessonV2Fragment> {
  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  private ChooseLessonV2Fragment_MembersInjector(
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
  }

  public static MembersInjector<ChooseLessonV2Fragment> create(
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    return new ChooseLessonV2Fragment_MembersInjector(scheduleLessonV2ResultKeysProvider);
  }

  @Override
  public void injectMembers(ChooseLessonV2Fragment instance) {
    // The fragment must already exist and this only sets its field, so it has to run before the
    // fragment reads scheduleLessonV2ResultKeys.
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
  }

  public static void injectScheduleLessonV2ResultKeys(ChooseLessonV2Fragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    // A direct field write, so the field cannot be private.
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }
}
