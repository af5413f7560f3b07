/*
 * Creates MakeReservationUseCase from seven dependencies: feature flags, the user session, an
 * Android Context, a coroutine dispatcher source, an API request builder, the lesson repository
 * and an auth role source. Each arrives as a Provider that is stored at construction and not
 * resolved until get(), so building the factory triggers none of them. get() resolves all seven
 * and forwards them to newInstance, whose parameter order must match the use case constructor.
 * create() is a static form of the constructor.
 */
package com.quavavex.lessonv2.schedule;

import android.content.Context;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.provider.featureflag.FeatureFlagManager;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeReservationUseCase_Factory implements Factory<MakeReservationUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of DispatcherProvider; in newInstance the parameter with this same name is
   * the resolved DispatcherProvider itself, not a provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  /**
   * Like dispatcherProvider, this field is a Provider wrapping an AuthRoleProvider, unwrapped only
   * inside get().
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  public MakeReservationUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public MakeReservationUseCase get() {
    // Resolves providers in declaration order, feature flags first and auth roles last. A provider
    // that throws stops construction before the use case exists, and each successful call returns
    // a new use case.
    return newInstance(featureFlagManagerProvider.get(), userSessionManagerProvider.get(), contextProvider.get(), dispatcherProvider.get(), apiRequestBuilderProvider.get(), lessonV2RepositoryProvider.get(), authRoleProvider.get());
  }

  public static MakeReservationUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new MakeReservationUseCase_Factory(featureFlagManagerProvider, userSessionManagerProvider, contextProvider, dispatcherProvider, apiRequestBuilderProvider, lessonV2RepositoryProvider, authRoleProvider);
  }

  /**
   * Lets callers that already hold all seven resolved dependencies build the use case without any
   * providers.
   */
  public static MakeReservationUseCase newInstance(FeatureFlagManager featureFlagManager,
      UserSessionManager userSessionManager, Context context,
      DispatcherProvider dispatcherProvider, ApiRequestBuilder apiRequestBuilder,
      LessonV2Repository lessonV2Repository, AuthRoleProvider authRoleProvider) {
    return new MakeReservationUseCase(featureFlagManager, userSessionManager, context, dispatcherProvider, apiRequestBuilder, lessonV2Repository, authRoleProvider);
  }
}
