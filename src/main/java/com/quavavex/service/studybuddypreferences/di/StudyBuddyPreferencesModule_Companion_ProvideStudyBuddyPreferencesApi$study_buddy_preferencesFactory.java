/*
 * Supplies StudyBuddyPreferencesApi objects. Each get passes the Retrofit from the stored provider
 * to the module companion's provideStudyBuddyPreferencesApi$study_buddy_preferences method and
 * returns the result once it has been checked for null.
 */
package com.quavavex.service.studybuddypreferences.di;

import com.quavavex.service.studybuddypreferences.StudyBuddyPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudyBuddyPreferencesModule_Companion_ProvideStudyBuddyPreferencesApi$study_buddy_preferencesFactory implements Factory<StudyBuddyPreferencesApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudyBuddyPreferencesModule_Companion_ProvideStudyBuddyPreferencesApi$study_buddy_preferencesFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudyBuddyPreferencesApi get() {
    // The Retrofit is looked up on each get, so this factory never holds a Retrofit of its own.
    return provideStudyBuddyPreferencesApi$study_buddy_preferences(retrofitProvider.get());
  }

  public static StudyBuddyPreferencesModule_Companion_ProvideStudyBuddyPreferencesApi$study_buddy_preferencesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudyBuddyPreferencesModule_Companion_ProvideStudyBuddyPreferencesApi$study_buddy_preferencesFactory(retrofitProvider);
  }

  public static StudyBuddyPreferencesApi provideStudyBuddyPreferencesApi$study_buddy_preferences(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the companion method yields null,
    // so a null API never leaves this factory.
    return Preconditions.checkNotNullFromProvides(StudyBuddyPreferencesModule.Companion.provideStudyBuddyPreferencesApi$study_buddy_preferences(retrofit));
  }
}
