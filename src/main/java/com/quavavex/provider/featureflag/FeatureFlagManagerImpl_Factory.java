/*
 * Supplies FeatureFlagManagerImpl instances to Dagger from four providers: a feature flag
 * repository, an ApiRequestBuilder, a DispatcherProvider and a CoroutineScope. create only stores
 * the providers. get resolves all four at call time and passes them to newInstance, which calls
 * the constructor. Nothing is cached, so each get returns a new manager.
 */
package com.quavavex.provider.featureflag;

import com.quavavex.data.featureflag.FeatureFlagRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureFlagManagerImpl_Factory implements Factory<FeatureFlagManagerImpl> {
  private final Provider<FeatureFlagRepository> featureFlagRepoProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The manager receives whatever scope the CoroutineScope binding supplies. This factory neither
   * creates nor cancels that scope.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private FeatureFlagManagerImpl_Factory(Provider<FeatureFlagRepository> featureFlagRepoProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.featureFlagRepoProvider = featureFlagRepoProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public FeatureFlagManagerImpl get() {
    // Providers are resolved left to right, with the repository first and the application scope
    // last. If one throws, the later ones are never requested.
    return newInstance(featureFlagRepoProvider.get(), apiRequestBuilderProvider.get(), dispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static FeatureFlagManagerImpl_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepoProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new FeatureFlagManagerImpl_Factory(featureFlagRepoProvider, apiRequestBuilderProvider, dispatcherProvider, applicationScopeProvider);
  }

  public static FeatureFlagManagerImpl newInstance(FeatureFlagRepository featureFlagRepo,
      ApiRequestBuilder apiRequestBuilder, DispatcherProvider dispatcherProvider,
      CoroutineScope applicationScope) {
    return new FeatureFlagManagerImpl(featureFlagRepo, apiRequestBuilder, dispatcherProvider, applicationScope);
  }
}
