/*
 * Supplies StudyBuddyInvitationApi objects. On each get, the Retrofit from the stored provider
 * goes to the module companion's provideStudyBuddyInvitationApi$study_buddy_invitation method, and
 * its result is checked for null.
 */
package com.quavavex.service.studybuddyinvitation.di;

import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationApi$study_buddy_invitationFactory implements Factory<StudyBuddyInvitationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationApi$study_buddy_invitationFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudyBuddyInvitationApi get() {
    // The Retrofit is fetched again on every call rather than once at construction.
    return provideStudyBuddyInvitationApi$study_buddy_invitation(retrofitProvider.get());
  }

  public static StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationApi$study_buddy_invitationFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationApi$study_buddy_invitationFactory(retrofitProvider);
  }

  public static StudyBuddyInvitationApi provideStudyBuddyInvitationApi$study_buddy_invitation(
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException,
    // so a missing API fails here and not later at its first use.
    return Preconditions.checkNotNullFromProvides(StudyBuddyInvitationModule.Companion.provideStudyBuddyInvitationApi$study_buddy_invitation(retrofit));
  }
}
