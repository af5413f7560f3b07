/*
 * Builds a GroupLessonInvitationDomainModelDataLoader for Dagger from seven providers. create
 * stores them in final fields; get resolves each one and forwards the values to newInstance, which
 * calls the constructor. Two of the providers share the type LessonsForStudentDataLoader, so they
 * are told apart only by position, and that position is the same in the fields, the constructor,
 * create, get and newInstance.
 */
package com.quavavex.lessonv2.schedule.domain;

import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.lesson.LessonPlanInfoByLessonIdDataLoader;
import com.quavavex.domain.lesson.LessonsForStudentDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudentGroupLessonInvitationsForSenderDataLoader;
import com.quavavex.environment.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupLessonInvitationDomainModelDataLoader_Factory implements Factory<GroupLessonInvitationDomainModelDataLoader> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider;

  /**
   * Occupies the fourth slot in every signature and call in this class.
   */
  private final Provider<LessonsForStudentDataLoader> lessonsForStudentDataLoaderProvider;

  /**
   * Same type as the field above, so the compiler cannot tell the two apart; swapping their order
   * in any signature or call would still compile and silently hand each loader the other's
   * instance.
   */
  private final Provider<LessonsForStudentDataLoader> lessonsForStudentWithStudyBuddyIdDataLoaderProvider;

  private final Provider<StudentGroupLessonInvitationsForSenderDataLoader> studentGroupLessonInvitationsForSenderDataLoaderProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Reachable only through create; the arguments are kept without checks, so a null provider is
   * noticed only when get dereferences it.
   */
  private GroupLessonInvitationDomainModelDataLoader_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider,
      Provider<LessonsForStudentDataLoader> lessonsForStudentDataLoaderProvider,
      Provider<LessonsForStudentDataLoader> lessonsForStudentWithStudyBuddyIdDataLoaderProvider,
      Provider<StudentGroupLessonInvitationsForSenderDataLoader> studentGroupLessonInvitationsForSenderDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.lessonPlanInfoByLessonIdDataLoaderProvider = lessonPlanInfoByLessonIdDataLoaderProvider;
    this.lessonsForStudentDataLoaderProvider = lessonsForStudentDataLoaderProvider;
    this.lessonsForStudentWithStudyBuddyIdDataLoaderProvider = lessonsForStudentWithStudyBuddyIdDataLoaderProvider;
    this.studentGroupLessonInvitationsForSenderDataLoaderProvider = studentGroupLessonInvitationsForSenderDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GroupLessonInvitationDomainModelDataLoader get() {
    // Providers are resolved left to right, one get each per call; the fourth and fifth values
    // come from the two LessonsForStudentDataLoader providers and must stay in that order. A new
    // loader is constructed on every call.
    return newInstance(tutorRepositoryProvider.get(), userRepositoryProvider.get(), lessonPlanInfoByLessonIdDataLoaderProvider.get(), lessonsForStudentDataLoaderProvider.get(), lessonsForStudentWithStudyBuddyIdDataLoaderProvider.get(), studentGroupLessonInvitationsForSenderDataLoaderProvider.get(), imageUrlProvider.get());
  }

  /**
   * Parameter order must match the private constructor, since for the two
   * LessonsForStudentDataLoader providers the caller's order alone decides which instance fills
   * lessonsForStudentWithStudyBuddyIdDataLoader.
   */
  public static GroupLessonInvitationDomainModelDataLoader_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider,
      Provider<LessonsForStudentDataLoader> lessonsForStudentDataLoaderProvider,
      Provider<LessonsForStudentDataLoader> lessonsForStudentWithStudyBuddyIdDataLoaderProvider,
      Provider<StudentGroupLessonInvitationsForSenderDataLoader> studentGroupLessonInvitationsForSenderDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GroupLessonInvitationDomainModelDataLoader_Factory(tutorRepositoryProvider, userRepositoryProvider, lessonPlanInfoByLessonIdDataLoaderProvider, lessonsForStudentDataLoaderProvider, lessonsForStudentWithStudyBuddyIdDataLoaderProvider, studentGroupLessonInvitationsForSenderDataLoaderProvider, imageUrlProvider);
  }

  /**
   * Lets callers with ready dependencies construct the loader without providers; the same
   * positional rule for the two LessonsForStudentDataLoader arguments applies here.
   */
  public static GroupLessonInvitationDomainModelDataLoader newInstance(
      TutorRepository tutorRepository, UserRepository userRepository,
      LessonPlanInfoByLessonIdDataLoader lessonPlanInfoByLessonIdDataLoader,
      LessonsForStudentDataLoader lessonsForStudentDataLoader,
      LessonsForStudentDataLoader lessonsForStudentWithStudyBuddyIdDataLoader,
      StudentGroupLessonInvitationsForSenderDataLoader studentGroupLessonInvitationsForSenderDataLoader,
      ImageUrlProvider imageUrlProvider) {
    return new GroupLessonInvitationDomainModelDataLoader(tutorRepository, userRepository, lessonPlanInfoByLessonIdDataLoader, lessonsForStudentDataLoader, lessonsForStudentWithStudyBuddyIdDataLoader, studentGroupLessonInvitationsForSenderDataLoader, imageUrlProvider);
  }
}
