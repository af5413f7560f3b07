/*
 * Supplies TutorApi for dependency injection by passing a Retrofit from the stored provider to
 * TutorServiceModule.Companion.provideTutorApi$tutor and null-checking the result.
 * TutorApiServiceImpl_Factory.create takes a provider of this same type.
 */
package com.quavavex.service.tutor.di;

import com.quavavex.service.tutor.TutorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TutorServiceModule_Companion_ProvideTutorApi$tutorFactory implements Factory<TutorApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TutorServiceModule_Companion_ProvideTutorApi$tutorFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorApi get() {
    // Retrofit is resolved on each call, so this factory never holds a TutorApi of its own.
    return provideTutorApi$tutor(retrofitProvider.get());
  }

  public static TutorServiceModule_Companion_ProvideTutorApi$tutorFactory create(Provider<Retrofit> retrofitProvider) {
    return new TutorServiceModule_Companion_ProvideTutorApi$tutorFactory(retrofitProvider);
  }

  public static TutorApi provideTutorApi$tutor(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TutorServiceModule.Companion.provideTutorApi$tutor(retrofit));
  }
}
