/*
 * Creates ReviewTutorViewModel instances from three injected providers: a router, the user session
 * and a student testimonial repository. get resolves them in that order and hands them to
 * newInstance, which calls the constructor, so each call yields a new view model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.data.studenttestimonial.StudentTestimonialRepository;
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewTutorViewModel_Factory implements Factory<ReviewTutorViewModel> {
  /**
   * Uses the same AfterChatPromptRouter type as RateTutorViewModel_Factory, so both view models
   * are routed through one router type.
   */
  private final Provider<AfterChatPromptRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider;

  private ReviewTutorViewModel_Factory(Provider<AfterChatPromptRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentTestimonialRepositoryProvider = studentTestimonialRepositoryProvider;
  }

  @Override
  public ReviewTutorViewModel get() {
    // Arguments are evaluated left to right; if the router provider throws, the other two are not
    // queried.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), studentTestimonialRepositoryProvider.get());
  }

  public static ReviewTutorViewModel_Factory create(Provider<AfterChatPromptRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider) {
    return new ReviewTutorViewModel_Factory(routerProvider, userSessionManagerProvider, studentTestimonialRepositoryProvider);
  }

  public static ReviewTutorViewModel newInstance(AfterChatPromptRouter router,
      UserSessionManager userSessionManager,
      StudentTestimonialRepository studentTestimonialRepository) {
    // Arguments are passed by position and must keep the constructor's order.
    return new ReviewTutorViewModel(router, userSessionManager, studentTestimonialRepository);
  }
}
