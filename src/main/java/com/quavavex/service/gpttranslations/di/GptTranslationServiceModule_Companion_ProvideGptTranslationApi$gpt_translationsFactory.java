/*
 * Dagger factory that supplies the translation API: get pulls a Retrofit from the provider and
 * passes it to the module's provides method, whose result must not be null. The constructor is
 * private, so instances come only from create. The static provide method lets callers build the
 * API without a factory instance.
 */
package com.quavavex.service.gpttranslations.di;

import com.quavavex.service.gpttranslations.GptTranslationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GptTranslationServiceModule_Companion_ProvideGptTranslationApi$gpt_translationsFactory implements Factory<GptTranslationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private GptTranslationServiceModule_Companion_ProvideGptTranslationApi$gpt_translationsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GptTranslationApi get() {
    // Nothing is stored here, so each get runs the provides method again.
    return provideGptTranslationApi$gpt_translations(retrofitProvider.get());
  }

  public static GptTranslationServiceModule_Companion_ProvideGptTranslationApi$gpt_translationsFactory create(Provider<Retrofit> retrofitProvider) {
    return new GptTranslationServiceModule_Companion_ProvideGptTranslationApi$gpt_translationsFactory(retrofitProvider);
  }

  public static GptTranslationApi provideGptTranslationApi$gpt_translations(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GptTranslationServiceModule.Companion.provideGptTranslationApi$gpt_translations(retrofit));
  }
}
