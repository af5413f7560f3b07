/*
 * Creates ExperimentListViewModel instances for dependency injection from two providers, an
 * experiment repository and local experiment overrides. get resolves both on each call and passes
 * them to newInstance, which calls the constructor.
 */
package com.quavavex.feature.devsettings;

import com.quavavex.data.experiment.ExperimentRepository;
import com.quavavex.legacycommon.experiment.ExperimentLocalOverrides;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentListViewModel_Factory implements Factory<ExperimentListViewModel> {
  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  private final Provider<ExperimentLocalOverrides> experimentLocalOverridesProvider;

  private ExperimentListViewModel_Factory(
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<ExperimentLocalOverrides> experimentLocalOverridesProvider) {
    this.experimentRepositoryProvider = experimentRepositoryProvider;
    this.experimentLocalOverridesProvider = experimentLocalOverridesProvider;
  }

  @Override
  public ExperimentListViewModel get() {
    // The repository provider is called before the overrides provider, and each get yields a new
    // view model; whether the repository and overrides are shared depends on how those providers
    // are scoped.
    return newInstance(experimentRepositoryProvider.get(), experimentLocalOverridesProvider.get());
  }

  public static ExperimentListViewModel_Factory create(
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<ExperimentLocalOverrides> experimentLocalOverridesProvider) {
    return new ExperimentListViewModel_Factory(experimentRepositoryProvider, experimentLocalOverridesProvider);
  }

  public static ExperimentListViewModel newInstance(ExperimentRepository experimentRepository,
      ExperimentLocalOverrides experimentLocalOverrides) {
    return new ExperimentListViewModel(experimentRepository, experimentLocalOverrides);
  }
}
