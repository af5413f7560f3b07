/*
 * Supplies UpdateLessonPlanIdUseCase objects to Dagger, holding one Provider each for the lesson
 * repository, API request builder, role provider and dispatcher provider. create is the static
 * entry that wires the providers in. get resolves all four afresh and passes them to newInstance,
 * the single place that calls the constructor. Each get call yields a new use case, so any sharing
 * of dependencies comes from how the providers are scoped.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLessonPlanIdUseCase_Factory implements Factory<UpdateLessonPlanIdUseCase> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UpdateLessonPlanIdUseCase_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateLessonPlanIdUseCase get() {
    // The argument order must match newInstance's signature. The four parameter types differ, so a
    // swapped order fails to compile instead of silently mixing dependencies.
    return newInstance(lessonV2RepositoryProvider.get(), apiRequestBuilderProvider.get(), authRoleProvider.get(), dispatcherProvider.get());
  }

  public static UpdateLessonPlanIdUseCase_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // This only builds the factory, and no dependency is resolved until get is called.
    return new UpdateLessonPlanIdUseCase_Factory(lessonV2RepositoryProvider, apiRequestBuilderProvider, authRoleProvider, dispatcherProvider);
  }

  public static UpdateLessonPlanIdUseCase newInstance(LessonV2Repository lessonV2Repository,
      ApiRequestBuilder apiRequestBuilder, AuthRoleProvider authRoleProvider,
      DispatcherProvider dispatcherProvider) {
    return new UpdateLessonPlanIdUseCase(lessonV2Repository, apiRequestBuilder, authRoleProvider, dispatcherProvider);
  }
}
