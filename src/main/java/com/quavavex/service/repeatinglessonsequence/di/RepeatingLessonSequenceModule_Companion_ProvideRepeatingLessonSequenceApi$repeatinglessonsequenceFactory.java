/*
 * Supplies RepeatingLessonSequenceApi for Dagger by fetching a Retrofit and passing it to the
 * RepeatingLessonSequenceModule companion method. Its type matches the fourth provider taken by
 * RepeatingLessonSequenceApiServiceImpl_Factory.
 */
package com.quavavex.service.repeatinglessonsequence.di;

import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequenceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceApi$repeatinglessonsequenceFactory implements Factory<RepeatingLessonSequenceApi> {
  /**
   * Kept unresolved until get(), so Retrofit is requested only when this API is.
   */
  private final Provider<Retrofit> retrofitProvider;

  private RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceApi$repeatinglessonsequenceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepeatingLessonSequenceApi get() {
    return provideRepeatingLessonSequenceApi$repeatinglessonsequence(retrofitProvider.get());
  }

  public static RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceApi$repeatinglessonsequenceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceApi$repeatinglessonsequenceFactory(retrofitProvider);
  }

  public static RepeatingLessonSequenceApi provideRepeatingLessonSequenceApi$repeatinglessonsequence(Retrofit retrofit) {
    // A null from the module method triggers a NullPointerException here, so consumers never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(RepeatingLessonSequenceModule.Companion.provideRepeatingLessonSequenceApi$repeatinglessonsequence(retrofit));
  }
}
