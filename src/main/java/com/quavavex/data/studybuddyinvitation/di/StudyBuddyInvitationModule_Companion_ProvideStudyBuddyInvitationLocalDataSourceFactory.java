/*
 * Dagger factory for the invitation local source: get() and the static provide method both call
 * the companion's provider and then throw if it returned null. The factory holds no state, so
 * create() always hands out one shared instance.
 */
package com.quavavex.data.studybuddyinvitation.di;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationLocalDataSourceFactory implements Factory<LocalDataSource<String, StudyBuddyInvitation>> {
  @Override
  public LocalDataSource<String, StudyBuddyInvitation> get() {
    // Each get() returns what the provider builds, a new InMemoryCache each time; this factory
    // keeps none.
    return provideStudyBuddyInvitationLocalDataSource();
  }

  public static StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDataSource<String, StudyBuddyInvitation> provideStudyBuddyInvitationLocalDataSource() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returned
    // null.
    return Preconditions.checkNotNullFromProvides(StudyBuddyInvitationModule.Companion.provideStudyBuddyInvitationLocalDataSource());
  }

  /**
   * The holder is loaded on the first call to create(), and only then is the single factory built.
   */
  private static final class InstanceHolder {
    static final StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationLocalDataSourceFactory INSTANCE = new StudyBuddyInvitationModule_Companion_ProvideStudyBuddyInvitationLocalDataSourceFactory();
  }
}
