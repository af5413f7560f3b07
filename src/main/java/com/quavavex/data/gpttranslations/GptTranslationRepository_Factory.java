/*
 * Builds GptTranslationRepository objects from providers of a GptTranslationDataSource and a
 * CoroutineScope. Only create can make the factory. get asks each provider for a value on every
 * call, data source first, and newInstance passes the pair straight to the repository constructor.
 */
package com.quavavex.data.gpttranslations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GptTranslationRepository_Factory implements Factory<GptTranslationRepository> {
  private final Provider<GptTranslationDataSource> dataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private GptTranslationRepository_Factory(Provider<GptTranslationDataSource> dataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GptTranslationRepository get() {
    return newInstance(dataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static GptTranslationRepository_Factory create(
      Provider<GptTranslationDataSource> dataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GptTranslationRepository_Factory(dataSourceProvider, coroutineScopeProvider);
  }

  /**
   * Usable without any providers when a data source and a scope are already built; both values go
   * to the constructor unchanged.
   */
  public static GptTranslationRepository newInstance(GptTranslationDataSource dataSource,
      CoroutineScope coroutineScope) {
    return new GptTranslationRepository(dataSource, coroutineScope);
  }
}
