/*
 * Supplies CancelLessonV2UseCase instances to Dagger from five providers: session manager,
 * dispatcher provider, lesson participant repository, auth role provider and API request builder.
 * create or the constructor stores the providers. Each get call then pulls a value from every
 * provider and hands them to newInstance, which calls the use case constructor. Whether
 * dependencies are shared between use cases therefore depends on how each provider is scoped.
 * newInstance can also be called directly with ready-made dependencies.
 */
package com.quavavex.feature.home.domain;

import com.quavavex.common.UserSessionManager;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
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
public final class CancelLessonV2UseCase_Factory implements Factory<CancelLessonV2UseCase> {
  // Providers are kept rather than resolved here, so nothing is fetched until get runs.
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  public CancelLessonV2UseCase_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.authRoleProvider = authRoleProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public CancelLessonV2UseCase get() {
    // Each call builds a new use case. Arguments are read in the same order as newInstance's
    // parameters, which must match the use case constructor.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), lessonParticipantRepositoryProvider.get(), authRoleProvider.get(), apiRequestBuilderProvider.get());
  }

  // Static form of the public constructor with the same parameter order.
  public static CancelLessonV2UseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new CancelLessonV2UseCase_Factory(userSessionManagerProvider, dispatcherProvider, lessonParticipantRepositoryProvider, authRoleProvider, apiRequestBuilderProvider);
  }

  // Skips the providers entirely; callers must supply every dependency themselves.
  public static CancelLessonV2UseCase newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcher, LessonParticipantRepository lessonParticipantRepository,
      AuthRoleProvider authRole, ApiRequestBuilder apiRequestBuilder) {
    return new CancelLessonV2UseCase(userSessionManager, dispatcher, lessonParticipantRepository, authRole, apiRequestBuilder);
  }
}
