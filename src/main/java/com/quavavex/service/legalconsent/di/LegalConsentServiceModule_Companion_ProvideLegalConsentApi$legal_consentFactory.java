/*
 * Dagger factory that builds LegalConsentApi by taking a Retrofit from retrofitProvider and
 * passing it to the module's companion provide method. The constructor is private, so instances
 * come only from create(). get() keeps no result, so each call asks the provider again and returns
 * a new API object. The static provide method throws NullPointerException if the companion method
 * returns null, so no injection site receives a null API.
 */
package com.quavavex.service.legalconsent.di;

import com.quavavex.service.legalconsent.LegalConsentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LegalConsentServiceModule_Companion_ProvideLegalConsentApi$legal_consentFactory implements Factory<LegalConsentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private LegalConsentServiceModule_Companion_ProvideLegalConsentApi$legal_consentFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegalConsentApi get() {
    return provideLegalConsentApi$legal_consent(retrofitProvider.get());
  }

  public static LegalConsentServiceModule_Companion_ProvideLegalConsentApi$legal_consentFactory create(Provider<Retrofit> retrofitProvider) {
    return new LegalConsentServiceModule_Companion_ProvideLegalConsentApi$legal_consentFactory(retrofitProvider);
  }

  public static LegalConsentApi provideLegalConsentApi$legal_consent(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LegalConsentServiceModule.Companion.provideLegalConsentApi$legal_consent(retrofit));
  }
}
