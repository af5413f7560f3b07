/*
 * Supplies AlgoliaSearchRepository to Dagger. On each get it pulls the remote data source from its
 * provider and passes it to the module's companion function. The static create builds the factory,
 * and the static provide method makes the call, rejecting a null result through
 * checkNotNullFromProvides. This class keeps no instance, so single-instance behaviour comes from
 * the component.
 */
package com.quavavex.data.algolia.di;

import com.quavavex.data.algolia.AlgoliaSearchRemoteDataSource;
import com.quavavex.data.algolia.AlgoliaSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AlgoliaDataModule_Companion_ProvideAlgoliaSearchRepository$algoliaFactory implements Factory<AlgoliaSearchRepository> {
  private final Provider<AlgoliaSearchRemoteDataSource> remoteDataSourceProvider;

  private AlgoliaDataModule_Companion_ProvideAlgoliaSearchRepository$algoliaFactory(
      Provider<AlgoliaSearchRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AlgoliaSearchRepository get() {
    // The provider is read on every call, so each get can build a new repository.
    return provideAlgoliaSearchRepository$algolia(remoteDataSourceProvider.get());
  }

  public static AlgoliaDataModule_Companion_ProvideAlgoliaSearchRepository$algoliaFactory create(
      Provider<AlgoliaSearchRemoteDataSource> remoteDataSourceProvider) {
    return new AlgoliaDataModule_Companion_ProvideAlgoliaSearchRepository$algoliaFactory(remoteDataSourceProvider);
  }

  public static AlgoliaSearchRepository provideAlgoliaSearchRepository$algolia(
      AlgoliaSearchRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(AlgoliaDataModule.Companion.provideAlgoliaSearchRepository$algolia(remoteDataSource));
  }
}
