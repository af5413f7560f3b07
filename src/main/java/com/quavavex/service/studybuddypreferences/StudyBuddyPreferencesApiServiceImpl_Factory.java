/*
 * Supplies StudyBuddyPreferencesApiServiceImpl objects to the dependency graph. create stores
 * providers for the generic API service, the response body converter and the preferences API. Each
 * get reads one value from every provider and passes them to newInstance, which calls the service
 * constructor. Because nothing is cached, every get creates a fresh service.
 */
package com.quavavex.service.studybuddypreferences;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyPreferencesApiServiceImpl_Factory implements Factory<StudyBuddyPreferencesApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<StudyBuddyPreferencesApi> studyBuddyPreferencesApiProvider;

  /**
   * Private; callers go through create. The providers are stored without any checks.
   */
  private StudyBuddyPreferencesApiServiceImpl_Factory(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudyBuddyPreferencesApi> studyBuddyPreferencesApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.studyBuddyPreferencesApiProvider = studyBuddyPreferencesApiProvider;
  }

  @Override
  public StudyBuddyPreferencesApiServiceImpl get() {
    // Arguments are evaluated left to right, so the generic service provider is asked first and
    // the preferences API provider last; a throwing provider leaves no half-built service.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), studyBuddyPreferencesApiProvider.get());
  }

  public static StudyBuddyPreferencesApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudyBuddyPreferencesApi> studyBuddyPreferencesApiProvider) {
    return new StudyBuddyPreferencesApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, studyBuddyPreferencesApiProvider);
  }

  /**
   * Builds the service without providers; the parameters keep the constructor's order of generic
   * service, converter, then preferences API.
   */
  public static StudyBuddyPreferencesApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter,
      StudyBuddyPreferencesApi studyBuddyPreferencesApi) {
    return new StudyBuddyPreferencesApiServiceImpl(genericApi, responseBodyConverter, studyBuddyPreferencesApi);
  }
}
