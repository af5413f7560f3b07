/*
 * Supplies the SmsApi binding to Dagger. Each get fetches a Retrofit from the stored provider and
 * hands it through provideSmsApi$sms to the SMS module's companion method, which creates the API.
 */
package com.quavavex.service.sms.di;

import com.quavavex.service.sms.SmsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SmsServiceModule_Companion_ProvideSmsApi$smsFactory implements Factory<SmsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SmsServiceModule_Companion_ProvideSmsApi$smsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsApi get() {
    return provideSmsApi$sms(retrofitProvider.get());
  }

  public static SmsServiceModule_Companion_ProvideSmsApi$smsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SmsServiceModule_Companion_ProvideSmsApi$smsFactory(retrofitProvider);
  }

  public static SmsApi provideSmsApi$sms(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion returns null, so injection of SmsApi fails
    // at once instead of handing on a null.
    return Preconditions.checkNotNullFromProvides(SmsServiceModule.Companion.provideSmsApi$sms(retrofit));
  }
}
