/*
 * Creates TutorCertificateApiServiceImpl objects for dependency injection from three providers: a
 * GenericApiService, a ResponseBodyConverter and a TutorCertificateApi. create stores them, get
 * resolves each one, and newInstance passes them to the constructor in that same order.
 */
package com.quavavex.service.tutorcertificate;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorCertificateApiServiceImpl_Factory implements Factory<TutorCertificateApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<TutorCertificateApi> tutorCertificateApiProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private TutorCertificateApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<TutorCertificateApi> tutorCertificateApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.tutorCertificateApiProvider = tutorCertificateApiProvider;
  }

  @Override
  public TutorCertificateApiServiceImpl get() {
    // Each call resolves all three providers in argument order and builds a separate service
    // object; nothing is cached between calls.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), tutorCertificateApiProvider.get());
  }

  public static TutorCertificateApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<TutorCertificateApi> tutorCertificateApiProvider) {
    return new TutorCertificateApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, tutorCertificateApiProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved, without going through any
   * provider.
   */
  public static TutorCertificateApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, TutorCertificateApi tutorCertificateApi) {
    return new TutorCertificateApiServiceImpl(genericApi, responseBodyConverter, tutorCertificateApi);
  }
}
