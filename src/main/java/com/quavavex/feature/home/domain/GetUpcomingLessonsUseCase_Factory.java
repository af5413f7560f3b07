/*
 * Supplies GetUpcomingLessonsUseCase instances to Dagger from five providers: dispatcher provider,
 * lesson repository, tutor repository, auth role provider and API request builder. The constructor
 * or create stores the providers. Every get call asks each provider for a value and passes the
 * five values, in parameter order, through newInstance to the use case constructor. How much is
 * shared across instances depends on each provider's scoping.
 */
package com.quavavex.feature.home.domain;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.tutor.TutorRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUpcomingLessonsUseCase_Factory implements Factory<GetUpcomingLessonsUseCase> {
  // Stored unresolved; values are fetched only inside get.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  public GetUpcomingLessonsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.authRoleProvider = authRoleProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public GetUpcomingLessonsUseCase get() {
    // A new use case per call. The argument order must stay aligned with newInstance and the
    // constructor it forwards to.
    return newInstance(dispatcherProvider.get(), lessonV2RepositoryProvider.get(), tutorRepositoryProvider.get(), authRoleProvider.get(), apiRequestBuilderProvider.get());
  }

  // Equivalent to the public constructor.
  public static GetUpcomingLessonsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new GetUpcomingLessonsUseCase_Factory(dispatcherProvider, lessonV2RepositoryProvider, tutorRepositoryProvider, authRoleProvider, apiRequestBuilderProvider);
  }

  // Builds the use case without providers, from dependencies the caller already has.
  public static GetUpcomingLessonsUseCase newInstance(DispatcherProvider dispatcher,
      LessonV2Repository lessonV2Repository, TutorRepository tutorRepository,
      AuthRoleProvider authRole, ApiRequestBuilder apiRequestBuilder) {
    return new GetUpcomingLessonsUseCase(dispatcher, lessonV2Repository, tutorRepository, authRole, apiRequestBuilder);
  }
}
