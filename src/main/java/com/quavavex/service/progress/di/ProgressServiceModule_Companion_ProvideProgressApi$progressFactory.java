/*
 * Builds a ProgressApi for the Dagger graph: get() pulls a Retrofit from the stored provider and
 * hands it to the ProgressServiceModule companion method. The result passes a null check, so
 * callers receive either a non-null API or a NullPointerException.
 */
package com.quavavex.service.progress.di;

import com.quavavex.service.progress.ProgressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ProgressServiceModule_Companion_ProvideProgressApi$progressFactory implements Factory<ProgressApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ProgressServiceModule_Companion_ProvideProgressApi$progressFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProgressApi get() {
    // Nothing is cached here; each call asks the provider again and runs the module method again.
    return provideProgressApi$progress(retrofitProvider.get());
  }

  public static ProgressServiceModule_Companion_ProvideProgressApi$progressFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProgressServiceModule_Companion_ProvideProgressApi$progressFactory(retrofitProvider);
  }

  public static ProgressApi provideProgressApi$progress(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProgressServiceModule.Companion.provideProgressApi$progress(retrofit));
  }
}
