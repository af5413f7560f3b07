/*
 * Builds SearchFilterRepository objects for Dagger by calling the constructor directly. create
 * wraps a provider of CoroutineScope. Each get call fetches a scope from that provider and passes
 * it to newInstance.
 */
package com.quavavex.data.searchfilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchFilterRepository_Factory implements Factory<SearchFilterRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private SearchFilterRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SearchFilterRepository get() {
    // Each call constructs a new repository with whatever scope the provider returns at that
    // moment.
    return newInstance(coroutineScopeProvider.get());
  }

  public static SearchFilterRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SearchFilterRepository_Factory(coroutineScopeProvider);
  }

  public static SearchFilterRepository newInstance(CoroutineScope coroutineScope) {
    return new SearchFilterRepository(coroutineScope);
  }
}
