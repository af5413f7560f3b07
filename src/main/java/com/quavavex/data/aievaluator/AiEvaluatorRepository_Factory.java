/*
 * Creates AiEvaluatorRepository objects from a coroutine scope provider and an
 * AiEvaluatorRemoteDataSource provider. Because the data source is requested by its interface
 * type, the component's binding for that type decides which implementation is injected. Each get
 * resolves both providers and returns a new repository.
 */
package com.quavavex.data.aievaluator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AiEvaluatorRepository_Factory implements Factory<AiEvaluatorRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AiEvaluatorRemoteDataSource> remoteDataSourceProvider;

  private AiEvaluatorRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AiEvaluatorRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AiEvaluatorRepository get() {
    // Resolves the scope before the data source, matching the constructor, and builds a new
    // repository on each call.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static AiEvaluatorRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AiEvaluatorRemoteDataSource> remoteDataSourceProvider) {
    return new AiEvaluatorRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Static, so a caller holding a scope and a data source can build the repository directly.
   */
  public static AiEvaluatorRepository newInstance(CoroutineScope coroutineScope,
      AiEvaluatorRemoteDataSource remoteDataSource) {
    return new AiEvaluatorRepository(coroutineScope, remoteDataSource);
  }
}
