/*
 * Supplies ExperimentKeyApi objects to Dagger. Each get call reads the stored Retrofit provider
 * and passes the result to ExperimentModule.Companion, and nothing is kept between calls.
 */
package com.quavavex.service.experiment.di;

import com.quavavex.service.experiment.ExperimentKeyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ExperimentModule_Companion_ProvideExperimentKeyApi$experimentFactory implements Factory<ExperimentKeyApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ExperimentModule_Companion_ProvideExperimentKeyApi$experimentFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExperimentKeyApi get() {
    // Retrofit is looked up again on every call, so any reuse of one Retrofit comes from its
    // provider, not from this factory.
    return provideExperimentKeyApi$experiment(retrofitProvider.get());
  }

  public static ExperimentModule_Companion_ProvideExperimentKeyApi$experimentFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExperimentModule_Companion_ProvideExperimentKeyApi$experimentFactory(retrofitProvider);
  }

  public static ExperimentKeyApi provideExperimentKeyApi$experiment(Retrofit retrofit) {
    // A null returned by the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(ExperimentModule.Companion.provideExperimentKeyApi$experiment(retrofit));
  }
}
