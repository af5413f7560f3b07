/*
 * Supplies CorrectiveFeedbackRemoteDataSourceImpl to Dagger from an ErrorResponseHandler, a
 * CorrectiveFeedbackApi and an AuthRoleProvider. create stores one provider for each; get resolves
 * them and hands the values to newInstance, the single place the constructor is called. Here the
 * error handler comes first and the auth role last, which differs from the order used by the
 * client app config data source factory.
 */
package com.quavavex.data.correctivefeedback;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.correctivefeedback.CorrectiveFeedbackApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CorrectiveFeedbackRemoteDataSourceImpl_Factory implements Factory<CorrectiveFeedbackRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private final Provider<CorrectiveFeedbackApi> apiProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private CorrectiveFeedbackRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<CorrectiveFeedbackApi> apiProvider, Provider<AuthRoleProvider> authRoleProvider) {
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.apiProvider = apiProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public CorrectiveFeedbackRemoteDataSourceImpl get() {
    // All three providers are resolved on every call and newInstance always constructs, so each
    // get returns a new data source.
    return newInstance(errorResponseHandlerProvider.get(), apiProvider.get(), authRoleProvider.get());
  }

  public static CorrectiveFeedbackRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<CorrectiveFeedbackApi> apiProvider, Provider<AuthRoleProvider> authRoleProvider) {
    return new CorrectiveFeedbackRemoteDataSourceImpl_Factory(errorResponseHandlerProvider, apiProvider, authRoleProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static CorrectiveFeedbackRemoteDataSourceImpl newInstance(
      ErrorResponseHandler errorResponseHandler, CorrectiveFeedbackApi api,
      AuthRoleProvider authRoleProvider) {
    return new CorrectiveFeedbackRemoteDataSourceImpl(errorResponseHandler, api, authRoleProvider);
  }
}
