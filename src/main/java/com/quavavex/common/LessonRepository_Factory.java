/*
 * Builds LessonRepository from a DispatcherProvider, an ApiRequestBuilder and an AuthRoleProvider.
 * The factory keeps only the providers; get() resolves all three on each call, and newInstance
 * forwards them to the constructor in that order.
 */
package com.quavavex.common;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonRepository_Factory implements Factory<LessonRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  public LessonRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public LessonRepository get() {
    // Providers are resolved left to right: dispatcher first, then request builder, then role
    // provider. Every call builds a new repository.
    return newInstance(dispatcherProvider.get(), apiRequestBuilderProvider.get(), authRoleProvider.get());
  }

  public static LessonRepository_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new LessonRepository_Factory(dispatcherProvider, apiRequestBuilderProvider, authRoleProvider);
  }

  /**
   * Parameter order must match the LessonRepository constructor, since all three values are passed
   * positionally.
   */
  public static LessonRepository newInstance(DispatcherProvider dispatcher,
      ApiRequestBuilder apiRequestBuilder, AuthRoleProvider authRoleProvider) {
    return new LessonRepository(dispatcher, apiRequestBuilder, authRoleProvider);
  }
}
