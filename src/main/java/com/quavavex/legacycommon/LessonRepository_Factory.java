/*
 * Builds a LessonRepository from a DispatcherProvider, an ApiRequestBuilder and an
 * AuthRoleProvider. create() keeps the three providers, get() reads each one and forwards the
 * values to newInstance, and newInstance calls the constructor. Nothing is cached, so two get()
 * calls produce two repositories.
 */
package com.quavavex.legacycommon;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonRepository_Factory implements Factory<LessonRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private LessonRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public LessonRepository get() {
    // All three providers are read on every call, in field order.
    return newInstance(dispatcherProvider.get(), apiRequestBuilderProvider.get(), authRoleProvider.get());
  }

  public static LessonRepository_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new LessonRepository_Factory(dispatcherProvider, apiRequestBuilderProvider, authRoleProvider);
  }

  /**
   * Lets code build a repository from values it already holds, without going through providers.
   * The argument order matches the constructor.
   */
  public static LessonRepository newInstance(DispatcherProvider dispatcher,
      ApiRequestBuilder apiRequestBuilder, AuthRoleProvider authRoleProvider) {
    return new LessonRepository(dispatcher, apiRequestBuilder, authRoleProvider);
  }
}
