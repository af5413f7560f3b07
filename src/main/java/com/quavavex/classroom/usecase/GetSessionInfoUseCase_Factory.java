/*
 * Builds GetSessionInfoUseCase objects for Dagger. The constructor stores six Providers, and each
 * get() call pulls one value from every Provider and passes them to newInstance, which calls the
 * use case constructor. create() is a static way to wrap the Providers in a new factory, and
 * newInstance() lets a caller that already holds the dependencies build the use case without
 * Providers. Nothing is cached, so every get() constructs a new use case.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.videosession.VideoSessionRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionInfoUseCase_Factory implements Factory<GetSessionInfoUseCase> {
  private final Provider<VideoSessionRepository> sessionRepositoryProvider;

  private final Provider<LessonParticipantRepository> participantRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores the Providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public GetSessionInfoUseCase_Factory(Provider<VideoSessionRepository> sessionRepositoryProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.participantRepositoryProvider = participantRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSessionInfoUseCase get() {
    // Every dependency is resolved again on each call, in the same order as newInstance's
    // parameters. Since all six types differ, swapping two arguments would fail to compile rather
    // than mix up dependencies.
    return newInstance(sessionRepositoryProvider.get(), participantRepositoryProvider.get(), userSessionManagerProvider.get(), apiRequestBuilderProvider.get(), authRoleProvider.get(), dispatcherProvider.get());
  }

  public static GetSessionInfoUseCase_Factory create(
      Provider<VideoSessionRepository> sessionRepositoryProvider,
      Provider<LessonParticipantRepository> participantRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetSessionInfoUseCase_Factory(sessionRepositoryProvider, participantRepositoryProvider, userSessionManagerProvider, apiRequestBuilderProvider, authRoleProvider, dispatcherProvider);
  }

  /**
   * Forwards already-resolved dependencies unchanged to the GetSessionInfoUseCase constructor. The
   * dispatcher argument is a DispatcherProvider instance, not a javax Provider, so it is passed as
   * is rather than unwrapped.
   */
  public static GetSessionInfoUseCase newInstance(VideoSessionRepository sessionRepository,
      LessonParticipantRepository participantRepository, UserSessionManager userSessionManager,
      ApiRequestBuilder apiRequestBuilder, AuthRoleProvider authRoleProvider,
      DispatcherProvider dispatcher) {
    return new GetSessionInfoUseCase(sessionRepository, participantRepository, userSessionManager, apiRequestBuilder, authRoleProvider, dispatcher);
  }
}
