/*
 * Supplies FreeFirstLessonsInfoRepository to Dagger from a CoroutineScope, a
 * FreeFirstLessonsInfoRemoteDataSource and a LocalDataSource that maps String keys to
 * FreeFirstLessonsInfo values. create stores the three providers, get() resolves them on every
 * call, and newInstance passes them to the constructor in that order.
 */
package com.quavavex.data.freefirstlessonsinfo;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FreeFirstLessonsInfoRepository_Factory implements Factory<FreeFirstLessonsInfoRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FreeFirstLessonsInfoRemoteDataSource> remoteDataSourceProvider;

  /**
   * The full generic type LocalDataSource<String, FreeFirstLessonsInfo> forms the binding key. The
   * graph must bind exactly that parameterization, and a LocalDataSource with other type arguments
   * does not satisfy it.
   */
  private final Provider<LocalDataSource<String, FreeFirstLessonsInfo>> localDataSourceProvider;

  private FreeFirstLessonsInfoRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FreeFirstLessonsInfoRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, FreeFirstLessonsInfo>> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FreeFirstLessonsInfoRepository get() {
    // Resolves the scope first, then the remote source, then the local source. Each call builds a
    // new repository, and this factory keeps no instance between calls.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FreeFirstLessonsInfoRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FreeFirstLessonsInfoRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource<String, FreeFirstLessonsInfo>> localDataSourceProvider) {
    return new FreeFirstLessonsInfoRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static, so code holding the three values can build the repository without providers. No null
   * check is applied to the result here.
   */
  public static FreeFirstLessonsInfoRepository newInstance(CoroutineScope coroutineScope,
      FreeFirstLessonsInfoRemoteDataSource remoteDataSource,
      LocalDataSource<String, FreeFirstLessonsInfo> localDataSource) {
    return new FreeFirstLessonsInfoRepository(coroutineScope, remoteDataSource, localDataSource);
  }
}
