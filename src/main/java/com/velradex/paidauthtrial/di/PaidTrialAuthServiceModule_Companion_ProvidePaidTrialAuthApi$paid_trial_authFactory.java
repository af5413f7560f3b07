/*
 * Exposes a PaidTrialAuthApi to Dagger by resolving a Retrofit instance and passing it to the
 * PaidTrialAuthServiceModule companion method, whose result is null-checked before it is returned.
 */
package com.velradex.paidauthtrial.di;

import com.velradex.paidauthtrial.PaidTrialAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PaidTrialAuthServiceModule_Companion_ProvidePaidTrialAuthApi$paid_trial_authFactory implements Factory<PaidTrialAuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  private PaidTrialAuthServiceModule_Companion_ProvidePaidTrialAuthApi$paid_trial_authFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaidTrialAuthApi get() {
    // The Retrofit provider is consulted and the module method is re-run on every call; this
    // factory keeps no instance of its own.
    return providePaidTrialAuthApi$paid_trial_auth(retrofitProvider.get());
  }

  public static PaidTrialAuthServiceModule_Companion_ProvidePaidTrialAuthApi$paid_trial_authFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaidTrialAuthServiceModule_Companion_ProvidePaidTrialAuthApi$paid_trial_authFactory(retrofitProvider);
  }

  public static PaidTrialAuthApi providePaidTrialAuthApi$paid_trial_auth(Retrofit retrofit) {
    // Throws if the module method yields null, so injection never receives a null API.
    return Preconditions.checkNotNullFromProvides(PaidTrialAuthServiceModule.Companion.providePaidTrialAuthApi$paid_trial_auth(retrofit));
  }
}
