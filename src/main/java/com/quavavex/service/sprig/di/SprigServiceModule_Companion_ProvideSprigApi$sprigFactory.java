/*
 * Supplies the SprigApi binding: get() fetches a Retrofit from its provider, passes it to the
 * module companion's provideSprigApi$sprig, and returns the result after a null check.
 */
package com.quavavex.service.sprig.di;

import com.quavavex.service.sprig.SprigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SprigServiceModule_Companion_ProvideSprigApi$sprigFactory implements Factory<SprigApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SprigServiceModule_Companion_ProvideSprigApi$sprigFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SprigApi get() {
    return provideSprigApi$sprig(retrofitProvider.get());
  }

  public static SprigServiceModule_Companion_ProvideSprigApi$sprigFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SprigServiceModule_Companion_ProvideSprigApi$sprigFactory(retrofitProvider);
  }

  public static SprigApi provideSprigApi$sprig(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a missing SprigApi fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(SprigServiceModule.Companion.provideSprigApi$sprig(retrofit));
  }
}
