/*
 * Supplies TutorCertificateApi for dependency injection: get takes a Retrofit from the stored
 * provider and passes it to
 * TutorCertificateServiceModule.Companion.provideTutorCertificateApi$tutor_certificate.
 * TutorCertificateApiServiceImpl_Factory.create accepts a provider of this same type.
 */
package com.quavavex.service.tutorcertificate.di;

import com.quavavex.service.tutorcertificate.TutorCertificateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorCertificateServiceModule_Companion_ProvideTutorCertificateApi$tutor_certificateFactory implements Factory<TutorCertificateApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorCertificateServiceModule_Companion_ProvideTutorCertificateApi$tutor_certificateFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorCertificateApi get() {
    // Retrofit is resolved on each get call rather than at construction, so creating the factory
    // does not require a Retrofit to be available yet.
    return provideTutorCertificateApi$tutor_certificate(retrofitProvider.get());
  }

  public static TutorCertificateServiceModule_Companion_ProvideTutorCertificateApi$tutor_certificateFactory create(Provider<Retrofit> retrofitProvider) {
    return new TutorCertificateServiceModule_Companion_ProvideTutorCertificateApi$tutor_certificateFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null.
   */
  public static TutorCertificateApi provideTutorCertificateApi$tutor_certificate(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TutorCertificateServiceModule.Companion.provideTutorCertificateApi$tutor_certificate(retrofit));
  }
}
