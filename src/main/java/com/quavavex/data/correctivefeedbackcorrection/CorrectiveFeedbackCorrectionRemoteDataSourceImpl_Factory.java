/*
 * Supplies CorrectiveFeedbackCorrectionRemoteDataSourceImpl to Dagger from an
 * ErrorResponseHandler, a CorrectiveFeedbackCorrectionApi and an AuthRoleProvider, in the same
 * order as the corrective feedback data source factory. create keeps one provider per dependency;
 * get resolves all three and forwards them to newInstance, which holds the only constructor call.
 */
package com.quavavex.data.correctivefeedbackcorrection;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrectionApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CorrectiveFeedbackCorrectionRemoteDataSourceImpl_Factory implements Factory<CorrectiveFeedbackCorrectionRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private final Provider<CorrectiveFeedbackCorrectionApi> apiProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private CorrectiveFeedbackCorrectionRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<CorrectiveFeedbackCorrectionApi> apiProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.apiProvider = apiProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public CorrectiveFeedbackCorrectionRemoteDataSourceImpl get() {
    // Every call resolves each provider and constructs afresh, so two get calls never return the
    // same data source object.
    return newInstance(errorResponseHandlerProvider.get(), apiProvider.get(), authRoleProvider.get());
  }

  public static CorrectiveFeedbackCorrectionRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<CorrectiveFeedbackCorrectionApi> apiProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new CorrectiveFeedbackCorrectionRemoteDataSourceImpl_Factory(errorResponseHandlerProvider, apiProvider, authRoleProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the error handler, the
   * API and the auth role provider.
   */
  public static CorrectiveFeedbackCorrectionRemoteDataSourceImpl newInstance(
      ErrorResponseHandler errorResponseHandler, CorrectiveFeedbackCorrectionApi api,
      AuthRoleProvider authRoleProvider) {
    return new CorrectiveFeedbackCorrectionRemoteDataSourceImpl(errorResponseHandler, api, authRoleProvider);
  }
}
