/*
 * Supplies GetLessonV2HistoryUseCase instances through Dagger's Factory interface. Six providers
 * are stored by the constructor or by create. get reads one value from each and forwards them to
 * newInstance, which calls the use case constructor. A new use case results from every get call.
 * The parameter order, dispatcher first and repositories last, differs from
 * GetLessonV2DetailsUseCase_Factory.
 */
package com.quavavex.featuredump.lessonhistory;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonV2HistoryUseCase_Factory implements Factory<GetLessonV2HistoryUseCase> {
  /**
   * A Provider of DispatcherProvider, not a dispatcher; get unwraps it, and newInstance names the
   * unwrapped value dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  public GetLessonV2HistoryUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.authRoleProvider = authRoleProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
  }

  @Override
  public GetLessonV2HistoryUseCase get() {
    // Arguments follow constructor order with the dispatcher first; a change to the use case
    // constructor has to be mirrored here, in newInstance, in create and in the constructor.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), authRoleProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), lessonParticipantRepositoryProvider.get());
  }

  public static GetLessonV2HistoryUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider) {
    // Static equivalent of the constructor, keeping the same six-provider order.
    return new GetLessonV2HistoryUseCase_Factory(dispatcherProvider, userSessionManagerProvider, authRoleProvider, lessonV2RepositoryProvider, tutorRepositoryProvider, lessonParticipantRepositoryProvider);
  }

  /**
   * Builds the use case directly from plain values without any Provider, for callers that already
   * hold the dependencies.
   */
  public static GetLessonV2HistoryUseCase newInstance(DispatcherProvider dispatcher,
      UserSessionManager userSessionManager, AuthRoleProvider authRoleProvider,
      LessonV2Repository lessonV2Repository, TutorRepository tutorRepository,
      LessonParticipantRepository lessonParticipantRepository) {
    // Arguments pass straight through in parameter order; no dependency is checked for null before
    // construction.
    return new GetLessonV2HistoryUseCase(dispatcher, userSessionManager, authRoleProvider, lessonV2Repository, tutorRepository, lessonParticipantRepository);
  }
}
