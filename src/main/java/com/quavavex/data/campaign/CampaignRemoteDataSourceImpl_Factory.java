/*
 * Builds CampaignRemoteDataSourceImpl instances for Dagger. The factory holds one provider for the
 * API service and one for the error handler. Each get call asks both providers for their current
 * values and passes them to newInstance, which calls the constructor. create only stores the
 * providers, so nothing is resolved until get runs.
 */
package com.quavavex.data.campaign;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.campaign.CampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignRemoteDataSourceImpl_Factory implements Factory<CampaignRemoteDataSourceImpl> {
  private final Provider<CampaignApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private CampaignRemoteDataSourceImpl_Factory(Provider<CampaignApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CampaignRemoteDataSourceImpl get() {
    // Arguments follow the constructor's order: API service first, error handler second.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static CampaignRemoteDataSourceImpl_Factory create(
      Provider<CampaignApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new CampaignRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the data source without
   * providers.
   */
  public static CampaignRemoteDataSourceImpl newInstance(CampaignApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new CampaignRemoteDataSourceImpl(apiService, errorHandler);
  }
}
