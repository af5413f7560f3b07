/*
 * Builds NuxOnboardingResponseApiServiceImpl for Dagger from a GenericApiService, a
 * ResponseBodyConverter and a NuxOnboardingResponseApi. create captures one provider per
 * dependency, and get() resolves them and hands the values to newInstance. newInstance calls the
 * constructor. The factory holds only the providers, so every get() yields a new service object.
 */
package com.quavavex.service.nuxonboardingresponse;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NuxOnboardingResponseApiServiceImpl_Factory implements Factory<NuxOnboardingResponseApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<NuxOnboardingResponseApi> nuxOnboardingResponseApiProvider;

  private NuxOnboardingResponseApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<NuxOnboardingResponseApi> nuxOnboardingResponseApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.nuxOnboardingResponseApiProvider = nuxOnboardingResponseApiProvider;
  }

  @Override
  public NuxOnboardingResponseApiServiceImpl get() {
    // Arguments are evaluated left to right, so the GenericApiService provider is called first. If
    // an earlier provider throws, the later ones are never called and no service is built.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), nuxOnboardingResponseApiProvider.get());
  }

  public static NuxOnboardingResponseApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<NuxOnboardingResponseApi> nuxOnboardingResponseApiProvider) {
    return new NuxOnboardingResponseApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, nuxOnboardingResponseApiProvider);
  }

  /**
   * Parameter order mirrors the constructor. Callers outside Dagger can use this method directly
   * with dependencies they already hold.
   */
  public static NuxOnboardingResponseApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter,
      NuxOnboardingResponseApi nuxOnboardingResponseApi) {
    return new NuxOnboardingResponseApiServiceImpl(genericApi, responseBodyConverter, nuxOnboardingResponseApi);
  }
}
