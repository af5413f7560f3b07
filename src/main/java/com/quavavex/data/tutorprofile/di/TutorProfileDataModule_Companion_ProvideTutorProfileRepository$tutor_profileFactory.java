/*
 * Supplies TutorProfileRepository to Dagger from two providers, one for the CoroutineScope and one
 * for the remote data source. create stores both. get takes a fresh value from each and passes
 * them, scope first, to the provide method on the module's companion, so the argument order must
 * match that method.
 */
package com.quavavex.data.tutorprofile.di;

import com.quavavex.data.tutorprofile.TutorProfileRemoteDataSource;
import com.quavavex.data.tutorprofile.TutorProfileRepository;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutorProfileDataModule_Companion_ProvideTutorProfileRepository$tutor_profileFactory implements Factory<TutorProfileRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TutorProfileRemoteDataSource> remoteDataSourceProvider;

  private TutorProfileDataModule_Companion_ProvideTutorProfileRepository$tutor_profileFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TutorProfileRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TutorProfileRepository get() {
    // Each call builds a new repository, and with it a new in-memory cache, so sharing one cache
    // relies on the @Singleton on the module method.
    return provideTutorProfileRepository$tutor_profile(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static TutorProfileDataModule_Companion_ProvideTutorProfileRepository$tutor_profileFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TutorProfileRemoteDataSource> remoteDataSourceProvider) {
    return new TutorProfileDataModule_Companion_ProvideTutorProfileRepository$tutor_profileFactory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static TutorProfileRepository provideTutorProfileRepository$tutor_profile(
      CoroutineScope coroutineScope,
      TutorProfileRemoteDataSource remoteDataSource) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TutorProfileDataModule.Companion.provideTutorProfileRepository$tutor_profile(coroutineScope, remoteDataSource));
  }
}
