/*
 * Builds GoogleTranslationRepository objects from a provider of the remote data source and a
 * provider of a coroutine scope. create wraps the two providers, and get resolves them with the
 * data source first. newInstance then calls the repository constructor with them in that same
 * order.
 */
package com.quavavex.data.googletranslation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GoogleTranslationRepository_Factory implements Factory<GoogleTranslationRepository> {
  private final Provider<GoogleTranslationRemoteDataSource> dataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private GoogleTranslationRepository_Factory(
      Provider<GoogleTranslationRemoteDataSource> dataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GoogleTranslationRepository get() {
    // Each call yields a fresh repository, because the factory stores only the providers and never
    // the built object.
    return newInstance(dataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static GoogleTranslationRepository_Factory create(
      Provider<GoogleTranslationRemoteDataSource> dataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GoogleTranslationRepository_Factory(dataSourceProvider, coroutineScopeProvider);
  }

  public static GoogleTranslationRepository newInstance(
      GoogleTranslationRemoteDataSource dataSource, CoroutineScope coroutineScope) {
    return new GoogleTranslationRepository(dataSource, coroutineScope);
  }
}
