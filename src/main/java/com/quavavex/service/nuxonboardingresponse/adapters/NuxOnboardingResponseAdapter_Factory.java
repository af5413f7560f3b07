/*
 * Builds NuxOnboardingResponseAdapter by field injection instead of constructor arguments. get()
 * creates a bare adapter through newInstance() and then hands it the Moshi and ApiRequestBuilder
 * providers through the static setters of NuxOnboardingResponseAdapter_MembersInjector.
 */
package com.quavavex.service.nuxonboardingresponse.adapters;

import com.quavavex.service.core.ApiRequestBuilder;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NuxOnboardingResponseAdapter_Factory implements Factory<NuxOnboardingResponseAdapter> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private NuxOnboardingResponseAdapter_Factory(Provider<Moshi> moshiProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.moshiProvider = moshiProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public NuxOnboardingResponseAdapter get() {
    NuxOnboardingResponseAdapter instance = newInstance();
    // The provider objects are passed through unresolved, so no Moshi or ApiRequestBuilder is
    // created here.
    NuxOnboardingResponseAdapter_MembersInjector.injectMoshiProvider(instance, moshiProvider);
    NuxOnboardingResponseAdapter_MembersInjector.injectApiRequestBuilder(instance, apiRequestBuilderProvider);
    return instance;
  }

  public static NuxOnboardingResponseAdapter_Factory create(Provider<Moshi> moshiProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new NuxOnboardingResponseAdapter_Factory(moshiProvider, apiRequestBuilderProvider);
  }

  /**
   * Returns an adapter with neither provider set, so a caller that uses this directly must inject
   * both members itself.
   */
  public static NuxOnboardingResponseAdapter newInstance() {
    return new NuxOnboardingResponseAdapter();
  }
}
