/*
 * Creates TutorReportBottomSheetViewModel instances for Dagger from four providers: the user
 * session manager, the feedback option and review repositories, and the rating router. create()
 * builds the factory around those providers. get() resolves all four and forwards them to
 * newInstance(), which calls the view model constructor with the same parameter order.
 */
package com.quavavex.feature.tutorrating;

import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository;
import com.quavavex.data.tutorreview.TutorReviewRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorReportBottomSheetViewModel_Factory implements Factory<TutorReportBottomSheetViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider;

  private final Provider<TutorReviewRepository> tutorReviewRepositoryProvider;

  private final Provider<TutorRatingRouter> routerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so building the factory creates
   * none of the dependencies.
   */
  private TutorReportBottomSheetViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<TutorRatingRouter> routerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.tutorFeedbackOptionsRepositoryProvider = tutorFeedbackOptionsRepositoryProvider;
    this.tutorReviewRepositoryProvider = tutorReviewRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TutorReportBottomSheetViewModel get() {
    // Every call creates a separate view model and queries each provider again. Any sharing of the
    // session manager, repositories or router comes from the providers' own scoping.
    return newInstance(userSessionManagerProvider.get(), tutorFeedbackOptionsRepositoryProvider.get(), tutorReviewRepositoryProvider.get(), routerProvider.get());
  }

  public static TutorReportBottomSheetViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<TutorRatingRouter> routerProvider) {
    return new TutorReportBottomSheetViewModel_Factory(userSessionManagerProvider, tutorFeedbackOptionsRepositoryProvider, tutorReviewRepositoryProvider, routerProvider);
  }

  /**
   * Builds the view model from already-resolved values without going through any provider. The
   * values are passed on unchecked.
   */
  public static TutorReportBottomSheetViewModel newInstance(
      UserSessionManager userSessionManager,
      TutorFeedbackOptionsRepository tutorFeedbackOptionsRepository,
      TutorReviewRepository tutorReviewRepository, TutorRatingRouter router) {
    return new TutorReportBottomSheetViewModel(userSessionManager, tutorFeedbackOptionsRepository, tutorReviewRepository, router);
  }
}
