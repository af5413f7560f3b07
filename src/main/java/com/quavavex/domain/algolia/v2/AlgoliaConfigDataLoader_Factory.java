/*
 * Builds AlgoliaConfigDataLoader from the Algolia search repository and the current Environment;
 * AlgoliaSearchManager_Factory takes this loader as its first dependency. create captures the two
 * providers, get() resolves them, and newInstance calls the constructor.
 */
package com.quavavex.domain.algolia.v2;

import com.quavavex.data.algolia.AlgoliaSearchRepository;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlgoliaConfigDataLoader_Factory implements Factory<AlgoliaConfigDataLoader> {
  private final Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  private AlgoliaConfigDataLoader_Factory(
      Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.algoliaSearchRepositoryProvider = algoliaSearchRepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AlgoliaConfigDataLoader get() {
    // Repository first, then environment, in constructor order; a new loader is returned on every
    // call, since nothing is cached.
    return newInstance(algoliaSearchRepositoryProvider.get(), environmentProvider.get());
  }

  public static AlgoliaConfigDataLoader_Factory create(
      Provider<AlgoliaSearchRepository> algoliaSearchRepositoryProvider,
      Provider<Environment> environmentProvider) {
    return new AlgoliaConfigDataLoader_Factory(algoliaSearchRepositoryProvider, environmentProvider);
  }

  public static AlgoliaConfigDataLoader newInstance(
      AlgoliaSearchRepository algoliaSearchRepository, Environment environment) {
    // Static path for building the loader directly from dependencies that are already resolved.
    return new AlgoliaConfigDataLoader(algoliaSearchRepository, environment);
  }
}
