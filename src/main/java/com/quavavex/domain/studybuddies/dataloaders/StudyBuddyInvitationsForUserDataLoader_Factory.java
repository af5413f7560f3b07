/*
 * Supplies StudyBuddyInvitationsForUserDataLoader instances, the loader type that
 * StudyBuddyInvitationDomainModelDataLoader_Factory takes as its first dependency. It holds
 * providers for the user session manager and the study buddy invitation repository and resolves
 * both on each get call. The results go to newInstance, which constructs a new loader.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyInvitationsForUserDataLoader_Factory implements Factory<StudyBuddyInvitationsForUserDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudyBuddyInvitationRepository> studyBuddyInvitationRepositoryProvider;

  private StudyBuddyInvitationsForUserDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddyInvitationRepository> studyBuddyInvitationRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studyBuddyInvitationRepositoryProvider = studyBuddyInvitationRepositoryProvider;
  }

  /**
   * Nothing is memoized, so every get call resolves both providers again and returns a distinct
   * loader.
   */
  @Override
  public StudyBuddyInvitationsForUserDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), studyBuddyInvitationRepositoryProvider.get());
  }

  public static StudyBuddyInvitationsForUserDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudyBuddyInvitationRepository> studyBuddyInvitationRepositoryProvider) {
    return new StudyBuddyInvitationsForUserDataLoader_Factory(userSessionManagerProvider, studyBuddyInvitationRepositoryProvider);
  }

  /**
   * Argument order mirrors the constructor. The two parameter types differ, so a swap would not
   * compile.
   */
  public static StudyBuddyInvitationsForUserDataLoader newInstance(
      UserSessionManager userSessionManager,
      StudyBuddyInvitationRepository studyBuddyInvitationRepository) {
    return new StudyBuddyInvitationsForUserDataLoader(userSessionManager, studyBuddyInvitationRepository);
  }
}
