/*
 * Builds MakeRefundRequestUseCase objects for Dagger injection from four providers: a lesson
 * participant repository, a dispatcher provider, an auth role provider and an API request builder.
 * create wraps the providers, get resolves them on each call, and newInstance passes the results
 * to the use case's constructor, so every get returns a new use case.
 */
package com.quavavex.refundflow.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeRefundRequestUseCase_Factory implements Factory<MakeRefundRequestUseCase> {
  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Holds a Provider of AuthRoleProvider; unlike the other fields, the name does not add a
   * Provider suffix.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  public MakeRefundRequestUseCase_Factory(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authRoleProvider = authRoleProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public MakeRefundRequestUseCase get() {
    // Providers are resolved in newInstance's parameter order, at call time rather than when the
    // factory is built.
    return newInstance(lessonParticipantRepositoryProvider.get(), dispatcherProvider.get(), authRoleProvider.get(), apiRequestBuilderProvider.get());
  }

  public static MakeRefundRequestUseCase_Factory create(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new MakeRefundRequestUseCase_Factory(lessonParticipantRepositoryProvider, dispatcherProvider, authRoleProvider, apiRequestBuilderProvider);
  }

  /**
   * Static path to the constructor for callers that already hold all four dependencies; get goes
   * through it too.
   */
  public static MakeRefundRequestUseCase newInstance(
      LessonParticipantRepository lessonParticipantRepository,
      DispatcherProvider dispatcherProvider, AuthRoleProvider authRoleProvider,
      ApiRequestBuilder apiRequestBuilder) {
    return new MakeRefundRequestUseCase(lessonParticipantRepository, dispatcherProvider, authRoleProvider, apiRequestBuilder);
  }
}
