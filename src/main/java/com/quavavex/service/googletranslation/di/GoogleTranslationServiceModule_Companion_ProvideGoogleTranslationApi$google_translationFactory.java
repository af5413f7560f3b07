/*
 * Supplies GoogleTranslationApi objects to Dagger by giving a Retrofit to
 * GoogleTranslationServiceModule.Companion. get reads the Retrofit provider each time and forwards
 * to the static provide method. The factory stores nothing but that provider and returns whatever
 * the module method produces on each call.
 */
package com.quavavex.service.googletranslation.di;

import com.quavavex.service.googletranslation.GoogleTranslationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GoogleTranslationServiceModule_Companion_ProvideGoogleTranslationApi$google_translationFactory implements Factory<GoogleTranslationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private GoogleTranslationServiceModule_Companion_ProvideGoogleTranslationApi$google_translationFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleTranslationApi get() {
    return provideGoogleTranslationApi$google_translation(retrofitProvider.get());
  }

  public static GoogleTranslationServiceModule_Companion_ProvideGoogleTranslationApi$google_translationFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GoogleTranslationServiceModule_Companion_ProvideGoogleTranslationApi$google_translationFactory(retrofitProvider);
  }

  public static GoogleTranslationApi provideGoogleTranslationApi$google_translation(
      Retrofit retrofit) {
    // A null result from the module throws here instead of reaching the places that inject the
    // API.
    return Preconditions.checkNotNullFromProvides(GoogleTranslationServiceModule.Companion.provideGoogleTranslationApi$google_translation(retrofit));
  }
}
