/*
 * Builds ExperimentServiceImpl objects from two providers, one for ExperimentApi and one for
 * ExperimentKeyApi. create() stores both providers. get() resolves both and passes them through
 * newInstance to the constructor, producing a new service on each call.
 */
package com.quavavex.service.experiment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentServiceImpl_Factory implements Factory<ExperimentServiceImpl> {
  private final Provider<ExperimentApi> experimentApiProvider;

  private final Provider<ExperimentKeyApi> experimentKeyApiProvider;

  private ExperimentServiceImpl_Factory(Provider<ExperimentApi> experimentApiProvider,
      Provider<ExperimentKeyApi> experimentKeyApiProvider) {
    this.experimentApiProvider = experimentApiProvider;
    this.experimentKeyApiProvider = experimentKeyApiProvider;
  }

  @Override
  public ExperimentServiceImpl get() {
    // Both providers are queried on every call, first the experiment API, then the key API.
    return newInstance(experimentApiProvider.get(), experimentKeyApiProvider.get());
  }

  public static ExperimentServiceImpl_Factory create(
      Provider<ExperimentApi> experimentApiProvider,
      Provider<ExperimentKeyApi> experimentKeyApiProvider) {
    return new ExperimentServiceImpl_Factory(experimentApiProvider, experimentKeyApiProvider);
  }

  public static ExperimentServiceImpl newInstance(ExperimentApi experimentApi,
      ExperimentKeyApi experimentKeyApi) {
    // The two arguments have different types, so the compiler rejects a swapped order here.
    return new ExperimentServiceImpl(experimentApi, experimentKeyApi);
  }
}
