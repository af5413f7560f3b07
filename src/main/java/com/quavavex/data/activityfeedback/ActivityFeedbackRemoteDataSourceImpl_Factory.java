/*
 * Builds ActivityFeedbackRemoteDataSourceImpl objects from three providers: an error response
 * handler, an auth role provider and the activity feedback API service. create stores them without
 * calling them. Each get resolves all three in that order, and newInstance passes the values
 * straight to the data source constructor. Nothing is cached, so repeated get calls return
 * distinct data sources, which share dependencies only if the providers return shared objects.
 */
package com.quavavex.data.activityfeedback;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.activityfeedback.ActivityFeedbackApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityFeedbackRemoteDataSourceImpl_Factory implements Factory<ActivityFeedbackRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Despite the name, this holds a provider of AuthRoleProvider, not the role provider itself; get
   * calls its get to obtain one.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ActivityFeedbackApiService> apiServiceProvider;

  private ActivityFeedbackRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ActivityFeedbackApiService> apiServiceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActivityFeedbackRemoteDataSourceImpl get() {
    // Error handler, auth role provider and API service are requested in the order the constructor
    // takes them; a new data source is built each time.
    return newInstance(errorHandlerProvider.get(), authRoleProvider.get(), apiServiceProvider.get());
  }

  public static ActivityFeedbackRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ActivityFeedbackApiService> apiServiceProvider) {
    return new ActivityFeedbackRemoteDataSourceImpl_Factory(errorHandlerProvider, authRoleProvider, apiServiceProvider);
  }

  /**
   * Static, so a caller holding all three dependencies can build the data source directly.
   */
  public static ActivityFeedbackRemoteDataSourceImpl newInstance(
      ErrorResponseHandler errorHandler, AuthRoleProvider authRoleProvider,
      ActivityFeedbackApiService apiService) {
    return new ActivityFeedbackRemoteDataSourceImpl(errorHandler, authRoleProvider, apiService);
  }
}
