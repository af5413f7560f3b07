/*
 * Supplies FavoriteTutorApi for dependency injection: get takes a Retrofit from the stored
 * provider and delegates to TutorServiceModule.Companion.provideFavoriteTutorApi$tutor.
 * FavoriteTutorApiServiceImpl_Factory.create expects a provider of this same type.
 */
package com.quavavex.service.tutor.di;

import com.quavavex.service.tutor.FavoriteTutorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorServiceModule_Companion_ProvideFavoriteTutorApi$tutorFactory implements Factory<FavoriteTutorApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorServiceModule_Companion_ProvideFavoriteTutorApi$tutorFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteTutorApi get() {
    return provideFavoriteTutorApi$tutor(retrofitProvider.get());
  }

  public static TutorServiceModule_Companion_ProvideFavoriteTutorApi$tutorFactory create(Provider<Retrofit> retrofitProvider) {
    return new TutorServiceModule_Companion_ProvideFavoriteTutorApi$tutorFactory(retrofitProvider);
  }

  public static FavoriteTutorApi provideFavoriteTutorApi$tutor(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // service that depends on it.
    return Preconditions.checkNotNullFromProvides(TutorServiceModule.Companion.provideFavoriteTutorApi$tutor(retrofit));
  }
}
