/*
 * Fills the two provider fields of a NuxOnboardingResponseAdapter that already exists.
 * injectMembers applies the providers held by this injector. The static setters let
 * NuxOnboardingResponseAdapter_Factory set the same fields without creating an injector. Both
 * paths store the provider objects themselves in the adapter.
 */
package com.quavavex.service.nuxonboardingresponse.adapters;

import com.quavavex.service.core.ApiRequestBuilder;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NuxOnboardingResponseAdapter_MembersInjector implements MembersInjector<NuxOnboardingResponseAdapter> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private NuxOnboardingResponseAdapter_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.moshiProvider = moshiProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public void injectMembers(NuxOnboardingResponseAdapter instance) {
    injectMoshiProvider(instance, moshiProvider);
    injectApiRequestBuilder(instance, apiRequestBuilderProvider);
  }

  public static MembersInjector<NuxOnboardingResponseAdapter> create(Provider<Moshi> moshiProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new NuxOnboardingResponseAdapter_MembersInjector(moshiProvider, apiRequestBuilderProvider);
  }

  public static void injectMoshiProvider(NuxOnboardingResponseAdapter instance,
      javax.inject.Provider<Moshi> moshiProvider) {
    // Writes straight into the adapter's field, so that field must be visible within this package;
    // calling the setter again replaces the earlier provider.
    instance.moshiProvider = moshiProvider;
  }

  public static void injectApiRequestBuilder(NuxOnboardingResponseAdapter instance,
      javax.inject.Provider<ApiRequestBuilder> apiRequestBuilder) {
    // The field receives the provider, not an ApiRequestBuilder, just as moshiProvider does.
    instance.apiRequestBuilder = apiRequestBuilder;
  }
}
