/*
 * Supplies FreeFirstLessonsInfoApi objects to Dagger by passing a Retrofit to
 * FreeFirstLessonsInfoServiceModule.Companion. create only stores the Retrofit provider, which is
 * first read when get runs. Every later get reads it again, because the factory keeps neither the
 * Retrofit nor the resulting API.
 */
package com.quavavex.service.freefirstlessonsinfo.di;

import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FreeFirstLessonsInfoServiceModule_Companion_ProvideFreeFirstLessonsInfoApi$free_first_lessons_infoFactory implements Factory<FreeFirstLessonsInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  private FreeFirstLessonsInfoServiceModule_Companion_ProvideFreeFirstLessonsInfoApi$free_first_lessons_infoFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeFirstLessonsInfoApi get() {
    return provideFreeFirstLessonsInfoApi$free_first_lessons_info(retrofitProvider.get());
  }

  public static FreeFirstLessonsInfoServiceModule_Companion_ProvideFreeFirstLessonsInfoApi$free_first_lessons_infoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FreeFirstLessonsInfoServiceModule_Companion_ProvideFreeFirstLessonsInfoApi$free_first_lessons_infoFactory(retrofitProvider);
  }

  public static FreeFirstLessonsInfoApi provideFreeFirstLessonsInfoApi$free_first_lessons_info(
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module method into an exception at injection
    // time. Without it, the failure would surface later, in the service that uses the API.
    return Preconditions.checkNotNullFromProvides(FreeFirstLessonsInfoServiceModule.Companion.provideFreeFirstLessonsInfoApi$free_first_lessons_info(retrofit));
  }
}
