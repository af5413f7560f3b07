/*
 * Builds EndpointWithLocalCache instances for Dagger from three providers: an endpoint function, a
 * local data source and a coroutine scope. create captures the providers, and get resolves all
 * three on each call and passes them to newInstance, which runs the constructor. Parameters and
 * ResultType are fixed per factory, so the endpoint and the local data source must agree on both.
 */
package com.quavavex.data.cache;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.data.core.Result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EndpointWithLocalCache_Factory<Parameters, ResultType> implements Factory<EndpointWithLocalCache<Parameters, ResultType>> {
  /**
   * A Function2 taking Parameters and a Continuation is how a Kotlin suspend function from
   * Parameters to Result<ResultType> appears in Java. Its return is typed ? because it may hand
   * back a suspension marker instead of a value.
   */
  private final Provider<Function2<? super Parameters, ? super Continuation<? super Result<ResultType>>, ?>> endpointProvider;

  private final Provider<LocalDataSource<Parameters, ResultType>> localDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private EndpointWithLocalCache_Factory(
      Provider<Function2<? super Parameters, ? super Continuation<? super Result<ResultType>>, ?>> endpointProvider,
      Provider<LocalDataSource<Parameters, ResultType>> localDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.endpointProvider = endpointProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EndpointWithLocalCache<Parameters, ResultType> get() {
    // The providers are read in constructor argument order on every call, so each get yields a new
    // cache wrapper.
    return newInstance(endpointProvider.get(), localDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static <Parameters, ResultType> EndpointWithLocalCache_Factory<Parameters, ResultType> create(
      Provider<Function2<? super Parameters, ? super Continuation<? super Result<ResultType>>, ?>> endpointProvider,
      Provider<LocalDataSource<Parameters, ResultType>> localDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new EndpointWithLocalCache_Factory<Parameters, ResultType>(endpointProvider, localDataSourceProvider, coroutineScopeProvider);
  }

  public static <Parameters, ResultType> EndpointWithLocalCache<Parameters, ResultType> newInstance(
      Function2<? super Parameters, ? super Continuation<? super Result<ResultType>>, ?> endpoint,
      LocalDataSource<Parameters, ResultType> localDataSource, CoroutineScope coroutineScope) {
    return new EndpointWithLocalCache<Parameters, ResultType>(endpoint, localDataSource, coroutineScope);
  }
}
