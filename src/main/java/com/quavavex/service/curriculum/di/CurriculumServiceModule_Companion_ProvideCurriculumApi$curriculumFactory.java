/*
 * Turns a Retrofit into a CurriculumApi through the companion method of CurriculumServiceModule.
 * Each get() fetches a Retrofit from the stored provider and calls the static provide method. That
 * method can also be invoked directly and rejects a null result.
 */
package com.quavavex.service.curriculum.di;

import com.quavavex.service.curriculum.CurriculumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CurriculumServiceModule_Companion_ProvideCurriculumApi$curriculumFactory implements Factory<CurriculumApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CurriculumServiceModule_Companion_ProvideCurriculumApi$curriculumFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurriculumApi get() {
    return provideCurriculumApi$curriculum(retrofitProvider.get());
  }

  public static CurriculumServiceModule_Companion_ProvideCurriculumApi$curriculumFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CurriculumServiceModule_Companion_ProvideCurriculumApi$curriculumFactory(retrofitProvider);
  }

  public static CurriculumApi provideCurriculumApi$curriculum(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion method returns null, so CurriculumApi
    // consumers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(CurriculumServiceModule.Companion.provideCurriculumApi$curriculum(retrofit));
  }
}
