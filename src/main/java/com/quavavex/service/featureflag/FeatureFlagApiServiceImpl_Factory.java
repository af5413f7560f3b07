/*
 * Builds FeatureFlagApiServiceImpl from three dependencies, each read from its own provider at the
 * moment get runs. create only stores the providers, get resolves all three and hands them to
 * newInstance, and newInstance is the only place the constructor is called. A change to the
 * constructor's parameters must therefore be mirrored there and in the provider fields.
 */
package com.quavavex.service.featureflag;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagApiServiceImpl_Factory implements Factory<FeatureFlagApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<FeatureFlagApi> featureFlagApiProvider;

  private FeatureFlagApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<FeatureFlagApi> featureFlagApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.featureFlagApiProvider = featureFlagApiProvider;
  }

  @Override
  public FeatureFlagApiServiceImpl get() {
    // The providers are resolved in constructor order: generic API service, then response body
    // converter, then feature flag API. Each call builds a new service object.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), featureFlagApiProvider.get());
  }

  public static FeatureFlagApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<FeatureFlagApi> featureFlagApiProvider) {
    return new FeatureFlagApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, featureFlagApiProvider);
  }

  public static FeatureFlagApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, FeatureFlagApi featureFlagApi) {
    return new FeatureFlagApiServiceImpl(genericApi, responseBodyConverter, featureFlagApi);
  }
}
