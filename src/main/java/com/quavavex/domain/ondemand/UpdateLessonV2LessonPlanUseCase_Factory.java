/*
 * Builds UpdateLessonV2LessonPlanUseCase objects from four dependency providers: the API request
 * builder, the auth role provider, the lesson repository and the coroutine dispatcher provider.
 * The constructor and create only store the providers. Each get() then pulls one value from every
 * provider and passes them to newInstance, which calls the use case constructor. No dependency is
 * resolved until get() runs, so the providers can be wired before the objects they supply can be
 * built.
 */
package com.quavavex.domain.ondemand;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLessonV2LessonPlanUseCase_Factory implements Factory<UpdateLessonV2LessonPlanUseCase> {
  /**
   * Providers are kept instead of resolved objects, so each get() asks them again. Whether that
   * yields the same object or a new one is up to each provider's own binding.
   */
  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UpdateLessonV2LessonPlanUseCase_Factory(
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateLessonV2LessonPlanUseCase get() {
    // Java evaluates arguments left to right, so the four providers are queried in this order, and
    // an exception from one stops the later ones from being asked.
    return newInstance(apiRequestBuilderProvider.get(), authRoleProvider.get(), lessonV2RepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateLessonV2LessonPlanUseCase_Factory create(
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdateLessonV2LessonPlanUseCase_Factory(apiRequestBuilderProvider, authRoleProvider, lessonV2RepositoryProvider, dispatcherProvider);
  }

  public static UpdateLessonV2LessonPlanUseCase newInstance(ApiRequestBuilder apiRequestBuilder,
      AuthRoleProvider authRoleProvider, LessonV2Repository lessonV2Repository,
      DispatcherProvider dispatcherProvider) {
    return new UpdateLessonV2LessonPlanUseCase(apiRequestBuilder, authRoleProvider, lessonV2Repository, dispatcherProvider);
  }
}
