/*
 * Builds an ExperimentRepository through ExperimentDataModule.Companion instead of a constructor.
 * The factory holds providers for a CoroutineScope, an ExperimentKeyProvider and an
 * ExperimentRemoteDataSource. get() resolves all three and forwards them to the static provide
 * method, which delegates to the companion and rejects a null result before returning.
 */
package com.quavavex.data.experiment.di;

import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.data.experiment.ExperimentRemoteDataSource;
import com.quavavex.data.experiment.ExperimentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExperimentDataModule_Companion_ProvideExperimentRepository$experimentFactory implements Factory<ExperimentRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ExperimentKeyProvider> experimentKeyProvider;

  private final Provider<ExperimentRemoteDataSource> remoteDataSourceProvider;

  private ExperimentDataModule_Companion_ProvideExperimentRepository$experimentFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<ExperimentRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.experimentKeyProvider = experimentKeyProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ExperimentRepository get() {
    // Resolves the scope, then the key provider, then the remote source. Each call returns
    // whatever the companion builds, since this class keeps no instance between calls.
    return provideExperimentRepository$experiment(coroutineScopeProvider.get(), experimentKeyProvider.get(), remoteDataSourceProvider.get());
  }

  public static ExperimentDataModule_Companion_ProvideExperimentRepository$experimentFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<ExperimentRemoteDataSource> remoteDataSourceProvider) {
    return new ExperimentDataModule_Companion_ProvideExperimentRepository$experimentFactory(coroutineScopeProvider, experimentKeyProvider, remoteDataSourceProvider);
  }

  public static ExperimentRepository provideExperimentRepository$experiment(
      CoroutineScope coroutineScope, ExperimentKeyProvider experimentKeyProvider,
      ExperimentRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // null repository never reaches code that injects one. The name called here must match the
    // companion's method exactly.
    return Preconditions.checkNotNullFromProvides(ExperimentDataModule.Companion.provideExperimentRepository$experiment(coroutineScope, experimentKeyProvider, remoteDataSource));
  }
}
