/*
 * Builds GroupLessonInvitationListableDataLoader objects for Dagger from five providers: an
 * invitations-for-recipient data loader, user, lesson and tutor repositories, and an image URL
 * source. create stores the providers through the private constructor, and each get resolves all
 * five in order and hands them to newInstance, so every call yields a new loader.
 * GetUpcomingLessonsUiStateUseCase_Factory in this package takes a provider of this same loader
 * type.
 */
package com.quavavex.subfeature.reservation;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.studybuddies.dataloaders.StudentGroupLessonInvitationsForRecipientDataLoader;
import com.quavavex.environment.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupLessonInvitationListableDataLoader_Factory implements Factory<GroupLessonInvitationListableDataLoader> {
  private final Provider<StudentGroupLessonInvitationsForRecipientDataLoader> studentGroupLessonInvitationsForRecipientDataLoaderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named lessonRepositoryProvider, this field holds a LessonV2Repository provider, and the value
   * it yields goes third into the loader constructor.
   */
  private final Provider<LessonV2Repository> lessonRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * A Provider whose get returns the ImageUrlProvider passed last to the loader.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private GroupLessonInvitationListableDataLoader_Factory(
      Provider<StudentGroupLessonInvitationsForRecipientDataLoader> studentGroupLessonInvitationsForRecipientDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LessonV2Repository> lessonRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.studentGroupLessonInvitationsForRecipientDataLoaderProvider = studentGroupLessonInvitationsForRecipientDataLoaderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GroupLessonInvitationListableDataLoader get() {
    // Provider calls run left to right, so a failure in, say, tutorRepositoryProvider stops
    // construction after the first three have already been resolved.
    return newInstance(studentGroupLessonInvitationsForRecipientDataLoaderProvider.get(), userRepositoryProvider.get(), lessonRepositoryProvider.get(), tutorRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static GroupLessonInvitationListableDataLoader_Factory create(
      Provider<StudentGroupLessonInvitationsForRecipientDataLoader> studentGroupLessonInvitationsForRecipientDataLoaderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LessonV2Repository> lessonRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GroupLessonInvitationListableDataLoader_Factory(studentGroupLessonInvitationsForRecipientDataLoaderProvider, userRepositoryProvider, lessonRepositoryProvider, tutorRepositoryProvider, imageUrlProvider);
  }

  /**
   * Lets callers with resolved dependencies build the loader directly, using the same constructor
   * call that get relies on.
   */
  public static GroupLessonInvitationListableDataLoader newInstance(
      StudentGroupLessonInvitationsForRecipientDataLoader studentGroupLessonInvitationsForRecipientDataLoader,
      UserRepository userRepository, LessonV2Repository lessonRepository,
      TutorRepository tutorRepository, ImageUrlProvider imageUrlProvider) {
    return new GroupLessonInvitationListableDataLoader(studentGroupLessonInvitationsForRecipientDataLoader, userRepository, lessonRepository, tutorRepository, imageUrlProvider);
  }
}
