/*
 * Supplies TutorStatusRepository to Dagger. create stores the provider of the remote data source,
 * and get takes a data source from it and passes it to the provide method on the companion of
 * TutorStatusDataModule.
 */
package com.quavavex.data.tutorstatus.di;

import com.quavavex.data.tutorstatus.TutorStatusRemoteDataSource;
import com.quavavex.data.tutorstatus.TutorStatusRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutorStatusDataModule_Companion_ProvideTutorStatusRepository$tutor_statusFactory implements Factory<TutorStatusRepository> {
  private final Provider<TutorStatusRemoteDataSource> remoteDataSourceProvider;

  private TutorStatusDataModule_Companion_ProvideTutorStatusRepository$tutor_statusFactory(
      Provider<TutorStatusRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TutorStatusRepository get() {
    // Runs the module method on every call, so a shared instance relies on the module's
    // @Singleton.
    return provideTutorStatusRepository$tutor_status(remoteDataSourceProvider.get());
  }

  public static TutorStatusDataModule_Companion_ProvideTutorStatusRepository$tutor_statusFactory create(
      Provider<TutorStatusRemoteDataSource> remoteDataSourceProvider) {
    return new TutorStatusDataModule_Companion_ProvideTutorStatusRepository$tutor_statusFactory(remoteDataSourceProvider);
  }

  public static TutorStatusRepository provideTutorStatusRepository$tutor_status(
      TutorStatusRemoteDataSource remoteDataSource) {
    // Throws if the module method returns null, which a @Provides method may not do.
    return Preconditions.checkNotNullFromProvides(TutorStatusDataModule.Companion.provideTutorStatusRepository$tutor_status(remoteDataSource));
  }
}
