/*
 * Builds LevelSortingQuestionListRemoteDataSourceImpl objects for dependency injection from three
 * providers: the auth role provider, the question-list API service and the error response handler.
 * Its constructor is private, so create() is the only way to obtain the factory. get() resolves
 * the three providers in that order and passes the results to newInstance, which calls the
 * constructor directly.
 */
package com.quavavex.data.levelsortingquestion;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionListApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LevelSortingQuestionListRemoteDataSourceImpl_Factory implements Factory<LevelSortingQuestionListRemoteDataSourceImpl> {
  /**
   * Only the provider is stored, and the AuthRoleProvider is requested from it each time get()
   * runs.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LevelSortingQuestionListApiService> levelSortingQuestionListApiServiceProvider;

  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private LevelSortingQuestionListRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LevelSortingQuestionListApiService> levelSortingQuestionListApiServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.levelSortingQuestionListApiServiceProvider = levelSortingQuestionListApiServiceProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
  }

  @Override
  public LevelSortingQuestionListRemoteDataSourceImpl get() {
    // Every call runs the constructor through newInstance, so each get() returns a new data
    // source. Any sharing must come from scoping around this factory.
    return newInstance(authRoleProvider.get(), levelSortingQuestionListApiServiceProvider.get(), errorResponseHandlerProvider.get());
  }

  public static LevelSortingQuestionListRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<LevelSortingQuestionListApiService> levelSortingQuestionListApiServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider) {
    return new LevelSortingQuestionListRemoteDataSourceImpl_Factory(authRoleProvider, levelSortingQuestionListApiServiceProvider, errorResponseHandlerProvider);
  }

  public static LevelSortingQuestionListRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider,
      LevelSortingQuestionListApiService levelSortingQuestionListApiService,
      ErrorResponseHandler errorResponseHandler) {
    // newInstance takes already-resolved values, so other code can build the data source without
    // providers. Its argument order must match the constructor's.
    return new LevelSortingQuestionListRemoteDataSourceImpl(authRoleProvider, levelSortingQuestionListApiService, errorResponseHandler);
  }
}
