/*
 * Builds a GroupLessonInvitationDataModelDataLoader for Dagger from five providers: create wraps
 * them in a factory whose fields never change, and get pulls one value from each provider and
 * passes them to newInstance, which calls the loader's constructor. Nothing is cached, so each get
 * yields a separate loader.
 */
package com.quavavex.lessonv2.schedule.domain;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.lesson.LessonPlanInfoByLessonIdDataLoader;
import com.quavavex.environment.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupLessonInvitationDataModelDataLoader_Factory implements Factory<GroupLessonInvitationDataModelDataLoader> {
  private final Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Private, so the factory can only be made through create; the providers are stored as given,
   * without null checks, so a null provider surfaces only later as a NullPointerException in get.
   */
  private GroupLessonInvitationDataModelDataLoader_Factory(
      Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.lessonPlanInfoByLessonIdDataLoaderProvider = lessonPlanInfoByLessonIdDataLoaderProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GroupLessonInvitationDataModelDataLoader get() {
    // Java evaluates these five get calls left to right, so the lesson-plan loader is resolved
    // first and the image URL provider last; a provider that throws stops construction before the
    // loader exists.
    return newInstance(lessonPlanInfoByLessonIdDataLoaderProvider.get(), tutorRepositoryProvider.get(), lessonV2RepositoryProvider.get(), userRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static GroupLessonInvitationDataModelDataLoader_Factory create(
      Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GroupLessonInvitationDataModelDataLoader_Factory(lessonPlanInfoByLessonIdDataLoaderProvider, tutorRepositoryProvider, lessonV2RepositoryProvider, userRepositoryProvider, imageUrlProvider);
  }

  /**
   * Argument order mirrors the constructor exactly; the three repositories and the lesson-plan
   * loader are distinct types, so a mismatch here would fail to compile.
   */
  public static GroupLessonInvitationDataModelDataLoader newInstance(
      LessonPlanInfoByLessonIdDataLoader lessonPlanInfoByLessonIdDataLoader,
      TutorRepository tutorRepository, LessonV2Repository lessonV2Repository,
      UserRepository userRepository, ImageUrlProvider imageUrlProvider) {
    return new GroupLessonInvitationDataModelDataLoader(lessonPlanInfoByLessonIdDataLoader, tutorRepository, lessonV2Repository, userRepository, imageUrlProvider);
  }
}
