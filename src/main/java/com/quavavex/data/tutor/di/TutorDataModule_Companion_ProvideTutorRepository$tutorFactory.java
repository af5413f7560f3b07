/*
 * Dagger factory for TutorRepository: it keeps one provider for each dependency, and get() asks
 * each for an instance and passes them to the companion's provider method, throwing if that
 * returns null. The static create() builds a new factory from the three providers. The static
 * provide method does the same work for a caller that already holds the instances.
 */
package com.quavavex.data.tutor.di;

import com.quavavex.data.tutor.TutorLocalDataSource;
import com.quavavex.data.tutor.TutorRemoteDataSource;
import com.quavavex.data.tutor.TutorRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class TutorDataModule_Companion_ProvideTutorRepository$tutorFactory implements Factory<TutorRepository> {
  /**
   * Providers are stored and not resolved here, so the dependencies are fetched only when get()
   * runs.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TutorRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TutorLocalDataSource> localDataSourceProvider;

  private TutorDataModule_Companion_ProvideTutorRepository$tutorFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TutorRemoteDataSource> remoteDataSourceProvider,
      Provider<TutorLocalDataSource> localDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TutorRepository get() {
    // Arguments follow the provider method's order: scope, remote source, local source; this
    // factory keeps no repository, so each get() calls the companion again.
    return provideTutorRepository$tutor(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static TutorDataModule_Companion_ProvideTutorRepository$tutorFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TutorRemoteDataSource> remoteDataSourceProvider,
      Provider<TutorLocalDataSource> localDataSourceProvider) {
    // The constructor is private, so create() is the only way to get a factory.
    return new TutorDataModule_Companion_ProvideTutorRepository$tutorFactory(coroutineScopeProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static TutorRepository provideTutorRepository$tutor(CoroutineScope coroutineScope,
      TutorRemoteDataSource remoteDataSource, TutorLocalDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returned
    // null.
    return Preconditions.checkNotNullFromProvides(TutorDataModule.Companion.provideTutorRepository$tutor(coroutineScope, remoteDataSource, localDataSource));
  }
}
