/*
 * Creates PaidTrialAuthApiServiceImpl objects for Dagger from a single PaidTrialAuthApi
 * dependency, which is resolved on each get() and passed through newInstance to the constructor.
 */
package com.velradex.paidauthtrial;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaidTrialAuthApiServiceImpl_Factory implements Factory<PaidTrialAuthApiServiceImpl> {
  private final Provider<PaidTrialAuthApi> apiProvider;

  private PaidTrialAuthApiServiceImpl_Factory(Provider<PaidTrialAuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaidTrialAuthApiServiceImpl get() {
    // A new service object is built for every request, wrapping whatever API instance the provider
    // returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static PaidTrialAuthApiServiceImpl_Factory create(Provider<PaidTrialAuthApi> apiProvider) {
    return new PaidTrialAuthApiServiceImpl_Factory(apiProvider);
  }

  public static PaidTrialAuthApiServiceImpl newInstance(PaidTrialAuthApi api) {
    return new PaidTrialAuthApiServiceImpl(api);
  }
}
