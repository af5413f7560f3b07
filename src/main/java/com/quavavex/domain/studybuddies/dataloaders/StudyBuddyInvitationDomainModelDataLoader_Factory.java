/*
 * Assembles StudyBuddyInvitationDomainModelDataLoader instances from four providers: a
 * StudyBuddyInvitationsForUserDataLoader, the user repository, the user session manager and the
 * image URL provider. The first of these is itself a loader type, so producing it is part of
 * resolving this factory's dependencies. get resolves all four in declared order on every call and
 * passes them to newInstance, which calls the constructor. create is the only way to obtain the
 * factory.
 */
package com.quavavex.domain.studybuddies.dataloaders;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyInvitationDomainModelDataLoader_Factory implements Factory<StudyBuddyInvitationDomainModelDataLoader> {
  private final Provider<StudyBuddyInvitationsForUserDataLoader> studyBuddyInvitationForUserDataLoaderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private StudyBuddyInvitationDomainModelDataLoader_Factory(
      Provider<StudyBuddyInvitationsForUserDataLoader> studyBuddyInvitationForUserDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.studyBuddyInvitationForUserDataLoaderProvider = studyBuddyInvitationForUserDataLoaderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  /**
   * Each call yields a new loader. The nested invitations loader it receives is whatever that
   * provider returns, fresh or shared, and this class does not decide which.
   */
  @Override
  public StudyBuddyInvitationDomainModelDataLoader get() {
    return newInstance(studyBuddyInvitationForUserDataLoaderProvider.get(), userRepositoryProvider.get(), userSessionManagerProvider.get(), imageUrlProvider.get());
  }

  public static StudyBuddyInvitationDomainModelDataLoader_Factory create(
      Provider<StudyBuddyInvitationsForUserDataLoader> studyBuddyInvitationForUserDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new StudyBuddyInvitationDomainModelDataLoader_Factory(studyBuddyInvitationForUserDataLoaderProvider, userRepositoryProvider, userSessionManagerProvider, imageUrlProvider);
  }

  /**
   * Parameters follow the loader constructor's order. Since all four types differ, a swapped
   * argument fails to compile rather than wiring the wrong dependency.
   */
  public static StudyBuddyInvitationDomainModelDataLoader newInstance(
      StudyBuddyInvitationsForUserDataLoader studyBuddyInvitationForUserDataLoader,
      UserRepository userRepository, UserSessionManager userSessionManager,
      ImageUrlProvider imageUrlProvider) {
    return new StudyBuddyInvitationDomainModelDataLoader(studyBuddyInvitationForUserDataLoader, userRepository, userSessionManager, imageUrlProvider);
  }
}
