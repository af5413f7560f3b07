/*
 * Creates RebookingTestimonialBottomSheetViewModel instances for Dagger from seven providers: a
 * user session manager, repositories for tutors, feedback options, tutor reviews and student
 * testimonials, an image URL provider and a SavedStateHandle. create stores the providers, get
 * resolves each one per call in constructor order, and newInstance builds the view model from the
 * resolved values. Each get therefore returns a new view model, and the SavedStateHandle it
 * receives is whatever the provider yields at that moment.
 */
package com.quavavex.feature.rebookingtestimonial;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.studenttestimonial.StudentTestimonialRepository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository;
import com.quavavex.data.tutorreview.TutorReviewRepository;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RebookingTestimonialBottomSheetViewModel_Factory implements Factory<RebookingTestimonialBottomSheetViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider;

  private final Provider<TutorReviewRepository> tutorReviewRepositoryProvider;

  private final Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider;

  /**
   * Named imageUrlProvider while holding a Provider of ImageUrlProvider; get unwraps it once, so
   * the view model gets the ImageUrlProvider itself.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Supplies the androidx SavedStateHandle, a key-value map of saved state; because it is resolved
   * inside get, each view model receives the handle available at the time of that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, leaving create as the only way to obtain a factory; the providers are stored without
   * null checks, so a null one fails with a NullPointerException only when get calls it.
   */
  private RebookingTestimonialBottomSheetViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.tutorFeedbackOptionsRepositoryProvider = tutorFeedbackOptionsRepositoryProvider;
    this.tutorReviewRepositoryProvider = tutorReviewRepositoryProvider;
    this.studentTestimonialRepositoryProvider = studentTestimonialRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RebookingTestimonialBottomSheetViewModel get() {
    return newInstance(userSessionManagerProvider.get(), tutorRepositoryProvider.get(), tutorFeedbackOptionsRepositoryProvider.get(), tutorReviewRepositoryProvider.get(), studentTestimonialRepositoryProvider.get(), imageUrlProvider.get(), savedStateHandleProvider.get());
  }

  public static RebookingTestimonialBottomSheetViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RebookingTestimonialBottomSheetViewModel_Factory(userSessionManagerProvider, tutorRepositoryProvider, tutorFeedbackOptionsRepositoryProvider, tutorReviewRepositoryProvider, studentTestimonialRepositoryProvider, imageUrlProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved objects without touching the providers; the
   * parameter order must match the constructor call below, and get and create list their providers
   * in the same order.
   */
  public static RebookingTestimonialBottomSheetViewModel newInstance(
      UserSessionManager userSessionManager, TutorRepository tutorRepository,
      TutorFeedbackOptionsRepository tutorFeedbackOptionsRepository,
      TutorReviewRepository tutorReviewRepository,
      StudentTestimonialRepository studentTestimonialRepository,
      ImageUrlProvider imageUrlProvider, SavedStateHandle savedStateHandle) {
    return new RebookingTestimonialBottomSheetViewModel(userSessionManager, tutorRepository, tutorFeedbackOptionsRepository, tutorReviewRepository, studentTestimonialRepository, imageUrlProvider, savedStateHandle);
  }
}
