/*
 * Dagger factory for AlgoliaApi. It holds a Provider of Retrofit, resolves it only when get is
 * called, and passes the Retrofit to the companion's provideAlgoliaApi$algolia. Nothing is cached,
 * so each get calls the companion method again.
 */
package com.quavavex.service.algolia.di;

import com.quavavex.service.algolia.AlgoliaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AlgoliaModule_Companion_ProvideAlgoliaApi$algoliaFactory implements Factory<AlgoliaApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AlgoliaModule_Companion_ProvideAlgoliaApi$algoliaFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlgoliaApi get() {
    return provideAlgoliaApi$algolia(retrofitProvider.get());
  }

  public static AlgoliaModule_Companion_ProvideAlgoliaApi$algoliaFactory create(Provider<Retrofit> retrofitProvider) {
    return new AlgoliaModule_Companion_ProvideAlgoliaApi$algoliaFactory(retrofitProvider);
  }

  public static AlgoliaApi provideAlgoliaApi$algolia(Retrofit retrofit) {
    // Throws if the companion method returns null, because the binding is non-null.
    return Preconditions.checkNotNullFromProvides(AlgoliaModule.Companion.provideAlgoliaApi$algolia(retrofit));
  }
}
