/*
 * Makes QuavavexPronunciationSoundApi available to the dependency graph by delegating to the
 * companion module's provider method with a Retrofit instance, where create() wraps a Retrofit
 * provider and get() resolves it before delegating.
 */
package com.quavavex.service.camblypronunciationsound.di;

import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSoundApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Each get() builds a new QuavavexPronunciationSoundApi from the Retrofit instance the provider
 * returns then. Nothing is cached here.
 */
public final class QuavavexPronunciationSoundModule_Companion_ProvideQuavavexPronunciationSoundApiFactory implements Factory<QuavavexPronunciationSoundApi> {
  private final Provider<Retrofit> retrofitProvider;

  private QuavavexPronunciationSoundModule_Companion_ProvideQuavavexPronunciationSoundApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuavavexPronunciationSoundApi get() {
    return provideQuavavexPronunciationSoundApi(retrofitProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory, and the provider is
   * stored, not called, until get().
   */
  public static QuavavexPronunciationSoundModule_Companion_ProvideQuavavexPronunciationSoundApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new QuavavexPronunciationSoundModule_Companion_ProvideQuavavexPronunciationSoundApiFactory(retrofitProvider);
  }

  public static QuavavexPronunciationSoundApi provideQuavavexPronunciationSoundApi(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() or of this static method never see a null API.
    return Preconditions.checkNotNullFromProvides(QuavavexPronunciationSoundModule.Companion.provideQuavavexPronunciationSoundApi(retrofit));
  }
}
