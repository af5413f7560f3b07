package com.quavavex.service.camblyvocab.di;

import com.quavavex.service.camblyvocab.QuavavexVocabApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies QuavavexVocabApi from Retrofit, with a new object on every get() and no caching.
 */
public final class QuavavexVocabModule_Companion_ProvideQuavavexVocabApiFactory implements Factory<QuavavexVocabApi> {
  private final Provider<Retrofit> retrofitProvider;

  private QuavavexVocabModule_Companion_ProvideQuavavexVocabApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuavavexVocabApi get() {
    return provideQuavavexVocabApi(retrofitProvider.get());
  }

  public static QuavavexVocabModule_Companion_ProvideQuavavexVocabApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new QuavavexVocabModule_Companion_ProvideQuavavexVocabApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method raises NullPointerException here, so a null QuavavexVocabApi never
   * reaches the vocab service.
   */
  public static QuavavexVocabApi provideQuavavexVocabApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(QuavavexVocabModule.Companion.provideQuavavexVocabApi(retrofit));
  }
}
