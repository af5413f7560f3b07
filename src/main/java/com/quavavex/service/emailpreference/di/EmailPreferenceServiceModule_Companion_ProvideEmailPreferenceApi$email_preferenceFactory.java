/*
 * Provides an EmailPreferenceApi by passing a Retrofit taken from the stored provider into
 * EmailPreferenceServiceModule's companion method. get() repeats that lookup on each call and
 * builds a new API object every time. The static method serves callers that already have a
 * Retrofit.
 */
package com.quavavex.service.emailpreference.di;

import com.quavavex.service.emailpreference.EmailPreferenceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class EmailPreferenceServiceModule_Companion_ProvideEmailPreferenceApi$email_preferenceFactory implements Factory<EmailPreferenceApi> {
  private final Provider<Retrofit> retrofitProvider;

  private EmailPreferenceServiceModule_Companion_ProvideEmailPreferenceApi$email_preferenceFactory(
      Provider<Retrofit> retrofitProvider) {
    // Only stored here. The provider is first read in get().
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailPreferenceApi get() {
    return provideEmailPreferenceApi$email_preference(retrofitProvider.get());
  }

  public static EmailPreferenceServiceModule_Companion_ProvideEmailPreferenceApi$email_preferenceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EmailPreferenceServiceModule_Companion_ProvideEmailPreferenceApi$email_preferenceFactory(retrofitProvider);
  }

  public static EmailPreferenceApi provideEmailPreferenceApi$email_preference(Retrofit retrofit) {
    // A null result from the companion provide method causes an exception, so no null
    // EmailPreferenceApi leaves this factory.
    return Preconditions.checkNotNullFromProvides(EmailPreferenceServiceModule.Companion.provideEmailPreferenceApi$email_preference(retrofit));
  }
}
