/*
 * Builds LessonDetailsDomainModelDataLoader objects for Dagger from eight dependency providers.
 * The static create method stores the providers in a new factory. Each later get call pulls one
 * value from every provider and hands them to newInstance, which is the one place that calls the
 * loader's constructor. The factory keeps no state beyond those eight final provider references,
 * so it can be asked for loaders any number of times.
 */
package com.quavavex.subfeature.lessondetails;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.lesson.LessonPlanInfoByLessonIdDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so the graph can use this object as the provider of the
 * loader wherever that type is injected.
 */
public final class LessonDetailsDomainModelDataLoader_Factory implements Factory<LessonDetailsDomainModelDataLoader> {
  /**
   * There is one provider per constructor argument of the loader, declared in the same order as
   * that constructor's parameters.
   */
  private final Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  private final Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * The constructor is private, so instances come only through create. The providers are stored as
   * given without checks, so a null provider fails with a NullPointerException only when get is
   * called.
   */
  private LessonDetailsDomainModelDataLoader_Factory(
      Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.lessonPlanInfoByLessonIdDataLoaderProvider = lessonPlanInfoByLessonIdDataLoaderProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
    this.repeatingLessonSequenceRepositoryProvider = repeatingLessonSequenceRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public LessonDetailsDomainModelDataLoader get() {
    // Every provider is resolved at the moment of this call, not when the factory is built, so
    // each loader gets whatever its providers yield then. Whether two loaders share a repository
    // instance depends on how that provider is bound, not on this class.
    return newInstance(lessonPlanInfoByLessonIdDataLoaderProvider.get(), studentOnboardingRepositoryProvider.get(), repeatingLessonSequenceRepositoryProvider.get(), tutorRepositoryProvider.get(), lessonV2RepositoryProvider.get(), userRepositoryProvider.get(), userSessionManagerProvider.get(), imageUrlProvider.get());
  }

  /**
   * The static entry point for wiring the factory. It only wraps the providers and resolves none
   * of them, so no dependency is created until get runs.
   */
  public static LessonDetailsDomainModelDataLoader_Factory create(
      Provider<LessonPlanInfoByLessonIdDataLoader> lessonPlanInfoByLessonIdDataLoaderProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<RepeatingLessonSequenceRepository> repeatingLessonSequenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new LessonDetailsDomainModelDataLoader_Factory(lessonPlanInfoByLessonIdDataLoaderProvider, studentOnboardingRepositoryProvider, repeatingLessonSequenceRepositoryProvider, tutorRepositoryProvider, lessonV2RepositoryProvider, userRepositoryProvider, userSessionManagerProvider, imageUrlProvider);
  }

  /**
   * Builds a loader directly from dependencies that are already resolved, without going through
   * providers. Its argument order has to match the loader constructor's parameter order, and get
   * relies on that same order when it forwards the resolved values.
   */
  public static LessonDetailsDomainModelDataLoader newInstance(
      LessonPlanInfoByLessonIdDataLoader lessonPlanInfoByLessonIdDataLoader,
      StudentOnboardingRepository studentOnboardingRepository,
      RepeatingLessonSequenceRepository repeatingLessonSequenceRepository,
      TutorRepository tutorRepository, LessonV2Repository lessonV2Repository,
      UserRepository userRepository, UserSessionManager userSessionManager,
      ImageUrlProvider imageUrlProvider) {
    return new LessonDetailsDomainModelDataLoader(lessonPlanInfoByLessonIdDataLoader, studentOnboardingRepository, repeatingLessonSequenceRepository, tutorRepository, lessonV2Repository, userRepository, userSessionManager, imageUrlProvider);
  }
}
