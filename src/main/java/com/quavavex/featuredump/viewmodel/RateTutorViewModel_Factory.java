/*
 * Creates RateTutorViewModel instances from six injected providers covering routing, the user
 * session, saved state and three data repositories. get resolves every provider in constructor
 * order and forwards the results to newInstance, which calls the constructor; the factory itself
 * keeps only these final provider references.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository;
import com.quavavex.data.tutorreview.TutorReviewRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateTutorViewModel_Factory implements Factory<RateTutorViewModel> {
  /**
   * The router type is AfterChatPromptRouter, the same type ReviewTutorViewModel_Factory uses, not
   * a router named after this view model.
   */
  private final Provider<AfterChatPromptRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider;

  private final Provider<TutorReviewRepository> tutorReviewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so factories are obtained through create. The providers are stored unchecked, so a
   * null one fails only when get dereferences it.
   */
  private RateTutorViewModel_Factory(Provider<AfterChatPromptRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tutorFeedbackOptionsRepositoryProvider = tutorFeedbackOptionsRepositoryProvider;
    this.tutorReviewRepositoryProvider = tutorReviewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RateTutorViewModel get() {
    // The user session comes before the saved state handle here, matching the constructor.
    // Providers are queried left to right, and a failure in one leaves the rest unqueried.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), savedStateHandleProvider.get(), tutorFeedbackOptionsRepositoryProvider.get(), tutorReviewRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory per call that wraps the given providers; nothing is resolved yet.
   */
  public static RateTutorViewModel_Factory create(Provider<AfterChatPromptRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<TutorReviewRepository> tutorReviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RateTutorViewModel_Factory(routerProvider, userSessionManagerProvider, savedStateHandleProvider, tutorFeedbackOptionsRepositoryProvider, tutorReviewRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved values, without providers. Each call creates a
   * new RateTutorViewModel and passes the arguments by position.
   */
  public static RateTutorViewModel newInstance(AfterChatPromptRouter router,
      UserSessionManager userSessionManager, SavedStateHandle savedStateHandle,
      TutorFeedbackOptionsRepository tutorFeedbackOptionsRepository,
      TutorReviewRepository tutorReviewRepository, UserRepository userRepository) {
    return new RateTutorViewModel(router, userSessionManager, savedStateHandle, tutorFeedbackOptionsRepository, tutorReviewRepository, userRepository);
  }
}
