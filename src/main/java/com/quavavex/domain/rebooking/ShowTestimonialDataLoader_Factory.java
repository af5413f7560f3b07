/*
 * Builds ShowTestimonialDataLoader objects by resolving a lesson repository, a tutor review
 * repository and a lesson participant repository from three providers and handing them to the
 * loader's constructor. A caller first obtains the factory through create, which only stores the
 * providers, and then calls get each time it needs a loader. Both get and any direct caller go
 * through newInstance, so constructor arguments are assembled in one place.
 */
package com.quavavex.domain.rebooking;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutorreview.TutorReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowTestimonialDataLoader_Factory implements Factory<ShowTestimonialDataLoader> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorReviewRepository> tutorReviewRepositoryProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  /**
   * Private so that create is the only entry point; the providers are stored as given with no null
   * check, so a null provider fails only later, with a NullPointerException inside get.
   */
  private ShowTestimonialDataLoader_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorReviewRepositoryProvider = tutorReviewRepositoryProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public ShowTestimonialDataLoader get() {
    // Java evaluates the three provider calls left to right, in the same order as the constructor
    // parameters, and each call to get builds a new loader; whether the repositories are shared
    // between loaders depends on how each provider is bound.
    return newInstance(lessonV2RepositoryProvider.get(), tutorReviewRepositoryProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static ShowTestimonialDataLoader_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    return new ShowTestimonialDataLoader_Factory(lessonV2RepositoryProvider, tutorReviewRepositoryProvider, lessonParticipantRepositoryProvider);
  }

  public static ShowTestimonialDataLoader newInstance(LessonV2Repository lessonV2Repository,
      TutorReviewRepository tutorReviewRepository,
      LessonParticipantRepository lessonParticipantRepository) {
    return new ShowTestimonialDataLoader(lessonV2Repository, tutorReviewRepository, lessonParticipantRepository);
  }
}
