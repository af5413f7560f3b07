/*
 * Builds GetFiltersUseCase from five injected dependencies: a coroutine scope, a dispatcher
 * source, the search client holder, a resource manager and an Android Context. create captures the
 * five providers, get() resolves them in constructor order and newInstance performs the
 * construction, so any change to the use case constructor must be mirrored in the fields, both
 * factory methods and this call chain.
 */
package com.quavavex.domain.algolia;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {
  /**
   * The scope is resolved like any other dependency, so its lifetime is set by whatever binding
   * supplies it, not by this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SearchClientProvider> searchClientProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> contextProvider;

  private GetFiltersUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchClientProvider> searchClientProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Context> contextProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.searchClientProvider = searchClientProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFiltersUseCase get() {
    // Providers are queried left to right on every call and none of the results is kept, so each
    // call gives a fresh use case.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), searchClientProvider.get(), resourceManagerProvider.get(), contextProvider.get());
  }

  public static GetFiltersUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchClientProvider> searchClientProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Context> contextProvider) {
    return new GetFiltersUseCase_Factory(coroutineScopeProvider, dispatcherProvider, searchClientProvider, resourceManagerProvider, contextProvider);
  }

  public static GetFiltersUseCase newInstance(CoroutineScope coroutineScope,
      DispatcherProvider dispatcherProvider, SearchClientProvider searchClientProvider,
      ResourceManager resourceManager, Context context) {
    return new GetFiltersUseCase(coroutineScope, dispatcherProvider, searchClientProvider, resourceManager, context);
  }
}
