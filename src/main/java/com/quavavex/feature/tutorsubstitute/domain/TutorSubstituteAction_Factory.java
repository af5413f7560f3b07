/*
 * Supplies TutorSubstituteAction instances to Dagger's object graph from four dependencies: a user
 * session manager, a dispatcher provider, the lesson repository and the lesson-minutes use case.
 * The graph builds the factory once through create(), which stores one Provider per dependency.
 * Each later get() pulls a value from every provider and hands all four to newInstance, which
 * calls the constructor. Code that already holds the dependencies can call newInstance directly
 * and skip the providers.
 */
package com.quavavex.feature.tutorsubstitute.domain;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.domain.ondemand.UpdateLessonMinutesRequestedUseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorSubstituteAction_Factory implements Factory<TutorSubstituteAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Holds a Provider of DispatcherProvider, not a DispatcherProvider itself; its get() yields the
   * dispatcher object passed to the constructor.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider;

  /**
   * Private, so create() is the only way to build the factory; the providers are stored but none
   * is queried until get().
   */
  private TutorSubstituteAction_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.updateLessonMinutesRequestedUseCaseProvider = updateLessonMinutesRequestedUseCaseProvider;
  }

  @Override
  public TutorSubstituteAction get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // whether each yields a fresh or shared object depends on how that provider is bound.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), lessonV2RepositoryProvider.get(), updateLessonMinutesRequestedUseCaseProvider.get());
  }

  public static TutorSubstituteAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider) {
    return new TutorSubstituteAction_Factory(userSessionManagerProvider, dispatcherProvider, lessonV2RepositoryProvider, updateLessonMinutesRequestedUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with no provider involved.
   */
  public static TutorSubstituteAction newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcherProvider, LessonV2Repository lessonV2Repository,
      UpdateLessonMinutesRequestedUseCase updateLessonMinutesRequestedUseCase) {
    return new TutorSubstituteAction(userSessionManager, dispatcherProvider, lessonV2Repository, updateLessonMinutesRequestedUseCase);
  }
}
