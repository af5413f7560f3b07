/*
 * Supplies StudyBuddyInvitationApiServiceImpl objects to the dependency graph. create wraps a
 * generic API service provider, a response body converter provider and an invitation API provider.
 * Each get pulls one value from each provider and passes them to newInstance, which runs the
 * service constructor. No instance is kept, so repeated get calls give separate services.
 */
package com.quavavex.service.studybuddyinvitation;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddyInvitationApiServiceImpl_Factory implements Factory<StudyBuddyInvitationApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<StudyBuddyInvitationApi> studyBuddyInvitationApiProvider;

  /**
   * Private, leaving create as the single entry point; the providers are kept exactly as passed.
   */
  private StudyBuddyInvitationApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudyBuddyInvitationApi> studyBuddyInvitationApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.studyBuddyInvitationApiProvider = studyBuddyInvitationApiProvider;
  }

  @Override
  public StudyBuddyInvitationApiServiceImpl get() {
    // Providers are queried left to right: generic service, then converter, then invitation API.
    // An exception from any of them stops the build before the constructor runs.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), studyBuddyInvitationApiProvider.get());
  }

  public static StudyBuddyInvitationApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudyBuddyInvitationApi> studyBuddyInvitationApiProvider) {
    return new StudyBuddyInvitationApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, studyBuddyInvitationApiProvider);
  }

  /**
   * Lets code build the service from plain values without providers; the argument order must stay
   * the same as the service constructor's, with the generic service first.
   */
  public static StudyBuddyInvitationApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, StudyBuddyInvitationApi studyBuddyInvitationApi) {
    return new StudyBuddyInvitationApiServiceImpl(genericApi, responseBodyConverter, studyBuddyInvitationApi);
  }
}
