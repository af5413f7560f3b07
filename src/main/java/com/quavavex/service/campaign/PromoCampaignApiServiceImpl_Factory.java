/*
 * Builds PromoCampaignApiServiceImpl from a GenericApiService and a ResponseBodyConverter, the
 * same two core dependencies the vocab service factory uses, but with no typed Retrofit API of its
 * own. Each get() resolves both providers and constructs a new service.
 */
package com.quavavex.service.campaign;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCampaignApiServiceImpl_Factory implements Factory<PromoCampaignApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private PromoCampaignApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public PromoCampaignApiServiceImpl get() {
    // The generic API service is read before the converter, matching the constructor's parameter
    // order, and both providers are consulted on every call.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get());
  }

  public static PromoCampaignApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new PromoCampaignApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider);
  }

  public static PromoCampaignApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter) {
    return new PromoCampaignApiServiceImpl(genericApi, responseBodyConverter);
  }
}
