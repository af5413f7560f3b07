/*
 * Builds PagedTutorSearcher from a SearchClientProvider, a dispatcher source, an IndexInfoProvider
 * and a Moshi instance. The searcher is typed against the IndexInfoProvider interface, so which
 * implementation it receives depends on the binding behind indexInfoProvider. get() resolves all
 * four providers and hands them to newInstance, which calls the constructor.
 */
package com.quavavex.domain.algolia;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PagedTutorSearcher_Factory implements Factory<PagedTutorSearcher> {
  private final Provider<SearchClientProvider> searchClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IndexInfoProvider> indexInfoProvider;

  /**
   * Moshi is injected rather than built here, so the searcher uses whatever adapters the bound
   * Moshi instance was configured with.
   */
  private final Provider<Moshi> moshiProvider;

  private PagedTutorSearcher_Factory(Provider<SearchClientProvider> searchClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IndexInfoProvider> indexInfoProvider, Provider<Moshi> moshiProvider) {
    this.searchClientProvider = searchClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.indexInfoProvider = indexInfoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PagedTutorSearcher get() {
    // Each call resolves all four providers afresh and returns a new searcher.
    return newInstance(searchClientProvider.get(), dispatcherProvider.get(), indexInfoProvider.get(), moshiProvider.get());
  }

  public static PagedTutorSearcher_Factory create(
      Provider<SearchClientProvider> searchClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IndexInfoProvider> indexInfoProvider, Provider<Moshi> moshiProvider) {
    return new PagedTutorSearcher_Factory(searchClientProvider, dispatcherProvider, indexInfoProvider, moshiProvider);
  }

  public static PagedTutorSearcher newInstance(SearchClientProvider searchClientProvider,
      DispatcherProvider dispatcherProvider, IndexInfoProvider indexInfoProvider, Moshi moshi) {
    return new PagedTutorSearcher(searchClientProvider, dispatcherProvider, indexInfoProvider, moshi);
  }
}
