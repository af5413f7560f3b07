/*
 * Creates FeatureFlagRemoteDataSourceImpl objects for Dagger from three providers: an
 * AuthRoleProvider, a FeatureFlagApiService and an ErrorResponseHandler. create stores the
 * providers, get() resolves each one once per call, and newInstance passes the values to the
 * constructor in that same order.
 */
package com.quavavex.data.featureflag;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.featureflag.FeatureFlagApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagRemoteDataSourceImpl_Factory implements Factory<FeatureFlagRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<FeatureFlagApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private FeatureFlagRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<FeatureFlagApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FeatureFlagRemoteDataSourceImpl get() {
    // Every call asks all three providers again and returns a new data source, so this factory
    // reuses no instance.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static FeatureFlagRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<FeatureFlagApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new FeatureFlagRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Takes values that are already resolved, so the data source can be built without any providers.
   * The argument order follows the constructor.
   */
  public static FeatureFlagRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      FeatureFlagApiService apiService, ErrorResponseHandler errorHandler) {
    return new FeatureFlagRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
