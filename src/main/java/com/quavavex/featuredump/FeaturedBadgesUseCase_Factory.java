/*
 * Assembles FeaturedBadgesUseCase from five dependencies held as providers. The constructor is
 * private, so create is the only way to get a factory; it stores the providers, and each get call
 * resolves all five and passes them by position through newInstance to the use case constructor.
 * One of the dependencies is a FeaturedBadgesSupportUseCase, which
 * FeaturedBadgesSupportUseCase_Factory in this package can supply, so building this use case may
 * in turn build that one.
 */
package com.quavavex.featuredump;

import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeaturedBadgesUseCase_Factory implements Factory<FeaturedBadgesUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TutorFeedbackStatRepository> tutorFeedbackStatRepositoryProvider;

  private final Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Resolved on every get, so if this provider is a FeaturedBadgesSupportUseCase_Factory, each
   * badges use case receives its own support use case.
   */
  private final Provider<FeaturedBadgesSupportUseCase> supportUseCaseProvider;

  private FeaturedBadgesUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorFeedbackStatRepository> tutorFeedbackStatRepositoryProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FeaturedBadgesSupportUseCase> supportUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tutorFeedbackStatRepositoryProvider = tutorFeedbackStatRepositoryProvider;
    this.tutorFeedbackOptionsRepositoryProvider = tutorFeedbackOptionsRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.supportUseCaseProvider = supportUseCaseProvider;
  }

  @Override
  public FeaturedBadgesUseCase get() {
    // Each provider is called once, left to right in constructor order, every time this method
    // runs; nothing is cached between calls.
    return newInstance(dispatcherProvider.get(), tutorFeedbackStatRepositoryProvider.get(), tutorFeedbackOptionsRepositoryProvider.get(), userSessionManagerProvider.get(), supportUseCaseProvider.get());
  }

  public static FeaturedBadgesUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TutorFeedbackStatRepository> tutorFeedbackStatRepositoryProvider,
      Provider<TutorFeedbackOptionsRepository> tutorFeedbackOptionsRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FeaturedBadgesSupportUseCase> supportUseCaseProvider) {
    return new FeaturedBadgesUseCase_Factory(dispatcherProvider, tutorFeedbackStatRepositoryProvider, tutorFeedbackOptionsRepositoryProvider, userSessionManagerProvider, supportUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependencies skip the providers; the argument order must
   * match the FeaturedBadgesUseCase constructor.
   */
  public static FeaturedBadgesUseCase newInstance(DispatcherProvider dispatcher,
      TutorFeedbackStatRepository tutorFeedbackStatRepository,
      TutorFeedbackOptionsRepository tutorFeedbackOptionsRepository,
      UserSessionManager userSessionManager, FeaturedBadgesSupportUseCase supportUseCase) {
    return new FeaturedBadgesUseCase(dispatcher, tutorFeedbackStatRepository, tutorFeedbackOptionsRepository, userSessionManager, supportUseCase);
  }
}
