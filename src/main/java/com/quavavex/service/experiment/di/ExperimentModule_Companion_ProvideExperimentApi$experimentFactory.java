/*
 * Supplies ExperimentApi objects to Dagger by passing a Retrofit to ExperimentModule.Companion.
 * The factory keeps no result, so each get call asks the stored provider for a Retrofit and runs
 * the module method again.
 */
package com.quavavex.service.experiment.di;

import com.quavavex.service.experiment.ExperimentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ExperimentModule_Companion_ProvideExperimentApi$experimentFactory implements Factory<ExperimentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ExperimentModule_Companion_ProvideExperimentApi$experimentFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExperimentApi get() {
    return provideExperimentApi$experiment(retrofitProvider.get());
  }

  public static ExperimentModule_Companion_ProvideExperimentApi$experimentFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExperimentModule_Companion_ProvideExperimentApi$experimentFactory(retrofitProvider);
  }

  public static ExperimentApi provideExperimentApi$experiment(Retrofit retrofit) {
    // checkNotNullFromProvides throws rather than let a null from the module reach the object
    // graph. Because this method is static, code that already holds a Retrofit can call it
    // directly.
    return Preconditions.checkNotNullFromProvides(ExperimentModule.Companion.provideExperimentApi$experiment(retrofit));
  }
}
