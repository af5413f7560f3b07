/*
 * Builds BookLessonV2UseCase objects for Dagger from five dependencies: a user session manager, a
 * lesson participant repository, an auth role provider, an API request builder and a dispatcher
 * provider. The factory keeps only the providers. At call time, get asks each provider for a value
 * and hands all five to newInstance, which calls the use case constructor. Each get call therefore
 * produces a separate use case object.
 */
package com.quavavex.lessonv2.schedule.reservation;

import com.quavavex.common.UserSessionManager;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookLessonV2UseCase_Factory implements Factory<BookLessonV2UseCase> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get runs.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BookLessonV2UseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.authRoleProvider = authRoleProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookLessonV2UseCase get() {
    // Values are fetched from the providers left to right on every call, and nothing is cached
    // between calls.
    return newInstance(userSessionManagerProvider.get(), lessonParticipantRepositoryProvider.get(), authRoleProvider.get(), apiRequestBuilderProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers and resolves none of them.
   */
  public static BookLessonV2UseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BookLessonV2UseCase_Factory(userSessionManagerProvider, lessonParticipantRepositoryProvider, authRoleProvider, apiRequestBuilderProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the five values build the use case directly, without going
   * through the providers.
   */
  public static BookLessonV2UseCase newInstance(UserSessionManager userSessionManager,
      LessonParticipantRepository lessonParticipantRepository, AuthRoleProvider authRoleProvider,
      ApiRequestBuilder apiRequestBuilder, DispatcherProvider dispatcherProvider) {
    return new BookLessonV2UseCase(userSessionManager, lessonParticipantRepository, authRoleProvider, apiRequestBuilder, dispatcherProvider);
  }
}
