/*
 * Builds GrammarRulesRepository objects from a coroutine scope provider and a remote data source
 * provider. create captures both, and get resolves them on each call with the scope first.
 * newInstance passes them to the repository constructor.
 */
package com.quavavex.data.grammarrules;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GrammarRulesRepository_Factory implements Factory<GrammarRulesRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GrammarRulesRemoteDataSource> remoteDataSourceProvider;

  private GrammarRulesRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GrammarRulesRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GrammarRulesRepository get() {
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static GrammarRulesRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GrammarRulesRemoteDataSource> remoteDataSourceProvider) {
    return new GrammarRulesRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * The scope comes first here, the reverse of the two translation repository factories, which
   * take the data source first. Swapping the arguments would not compile, since the two types
   * differ.
   */
  public static GrammarRulesRepository newInstance(CoroutineScope coroutineScope,
      GrammarRulesRemoteDataSource remoteDataSource) {
    return new GrammarRulesRepository(coroutineScope, remoteDataSource);
  }
}
