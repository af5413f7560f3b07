/*
 * Fills two fields of an already built ExperimentKeyInitializer instead of constructing one.
 * create() stores providers for ExperimentKeyProvider and ExperimentRepository, and
 * injectMembers() resolves each and writes it through the static inject methods. The key provider
 * is set before the repository, and code that reads either field must run after injectMembers()
 * returns or it may find the field still unset.
 */
package com.quavavex.startup;

import com.quavavex.data.experiment.ExperimentKeyProvider;
import com.quavavex.data.experiment.ExperimentRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExperimentKeyInitializer_MembersInjector implements MembersInjector<ExperimentKeyInitializer> {
  private final Provider<ExperimentKeyProvider> experimentKeyProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  private ExperimentKeyInitializer_MembersInjector(
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.experimentKeyProvider = experimentKeyProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public void injectMembers(ExperimentKeyInitializer instance) {
    injectExperimentKeyProvider(instance, experimentKeyProvider.get());
    injectExperimentRepository(instance, experimentRepositoryProvider.get());
  }

  public static MembersInjector<ExperimentKeyInitializer> create(
      Provider<ExperimentKeyProvider> experimentKeyProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new ExperimentKeyInitializer_MembersInjector(experimentKeyProvider, experimentRepositoryProvider);
  }

  public static void injectExperimentKeyProvider(ExperimentKeyInitializer instance,
      ExperimentKeyProvider experimentKeyProvider) {
    // This is a plain field write, so the field on ExperimentKeyInitializer must be visible from
    // this package; any earlier value is replaced without a check.
    instance.experimentKeyProvider = experimentKeyProvider;
  }

  public static void injectExperimentRepository(ExperimentKeyInitializer instance,
      ExperimentRepository experimentRepository) {
    instance.experimentRepository = experimentRepository;
  }
}
