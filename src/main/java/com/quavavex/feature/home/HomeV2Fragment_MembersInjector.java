/*
 * Fills the scheduleLessonV2ResultKeys field of a HomeV2Fragment that already exists, instead of
 * constructing one. injectMembers resolves a ScheduleLessonV2ResultKeys from the stored provider
 * and hands it to the static setter below.
 */
package com.quavavex.feature.home;

import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeV2Fragment_MembersInjector implements MembersInjector<HomeV2Fragment> {
  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  private HomeV2Fragment_MembersInjector(
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
  }

  @Override
  public void injectMembers(HomeV2Fragment instance) {
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
  }

  public static MembersInjector<HomeV2Fragment> create(
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    return new HomeV2Fragment_MembersInjector(scheduleLessonV2ResultKeysProvider);
  }

  public static void injectScheduleLessonV2ResultKeys(HomeV2Fragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    // This is a plain field write, so the field must be visible from this package. A second call
    // replaces the earlier value, and a null argument is stored as is.
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }
}
