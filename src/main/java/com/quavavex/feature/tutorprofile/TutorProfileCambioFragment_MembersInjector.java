/*
 * Fills two fields of a TutorProfileCambioFragment, an AppInfoProvider and a
 * ScheduleLessonV2ResultKeys. create stores one provider for each, and injectMembers resolves them
 * and writes the fields through two static helpers that callers can also use on their own.
 */
package com.quavavex.feature.tutorprofile;

import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TutorProfileCambioFragment_MembersInjector implements MembersInjector<TutorProfileCambioFragment> {
  /**
   * Despite its name, this field is a Provider of AppInfoProvider, and injectMembers unwraps it
   * once per injection.
   */
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider;

  private TutorProfileCambioFragment_MembersInjector(Provider<AppInfoProvider> appInfoProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    this.appInfoProvider = appInfoProvider;
    this.scheduleLessonV2ResultKeysProvider = scheduleLessonV2ResultKeysProvider;
  }

  @Override
  public void injectMembers(TutorProfileCambioFragment instance) {
    // The app info field is set before the result keys. If the second provider throws, the
    // fragment keeps the new app info but not the result keys.
    injectAppInfoProvider(instance, appInfoProvider.get());
    injectScheduleLessonV2ResultKeys(instance, scheduleLessonV2ResultKeysProvider.get());
  }

  public static MembersInjector<TutorProfileCambioFragment> create(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<ScheduleLessonV2ResultKeys> scheduleLessonV2ResultKeysProvider) {
    return new TutorProfileCambioFragment_MembersInjector(appInfoProvider, scheduleLessonV2ResultKeysProvider);
  }

  public static void injectAppInfoProvider(TutorProfileCambioFragment instance,
      AppInfoProvider appInfoProvider) {
    // Direct assignment from outside the fragment class, so the field cannot be private. Repeated
    // injection replaces the old value.
    instance.appInfoProvider = appInfoProvider;
  }

  public static void injectScheduleLessonV2ResultKeys(TutorProfileCambioFragment instance,
      ScheduleLessonV2ResultKeys scheduleLessonV2ResultKeys) {
    instance.scheduleLessonV2ResultKeys = scheduleLessonV2ResultKeys;
  }
}
