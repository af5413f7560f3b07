/*
 * Supplies TutorReviewRepository to Dagger. create stores the provider of the remote data source,
 * and get takes a data source from it and passes it to the provide method on the companion of
 * TutorReviewDataModule.
 */
package com.quavavex.data.tutorreview.di;

import com.quavavex.data.tutorreview.TutorReviewRemoteDataSource;
import com.quavavex.data.tutorreview.TutorReviewRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutorReviewDataModule_Companion_ProvideTutorReviewRepository$tutor_reviewFactory implements Factory<TutorReviewRepository> {
  private final Provider<TutorReviewRemoteDataSource> remoteDataSourceProvider;

  private TutorReviewDataModule_Companion_ProvideTutorReviewRepository$tutor_reviewFactory(
      Provider<TutorReviewRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TutorReviewRepository get() {
    // Runs the module method on every call, so a shared instance relies on the module's
    // @Singleton.
    return provideTutorReviewRepository$tutor_review(remoteDataSourceProvider.get());
  }

  public static TutorReviewDataModule_Companion_ProvideTutorReviewRepository$tutor_reviewFactory create(
      Provider<TutorReviewRemoteDataSource> remoteDataSourceProvider) {
    return new TutorReviewDataModule_Companion_ProvideTutorReviewRepository$tutor_reviewFactory(remoteDataSourceProvider);
  }

  public static TutorReviewRepository provideTutorReviewRepository$tutor_review(
      TutorReviewRemoteDataSource remoteDataSource) {
    // Throws if the module method returns null, which a @Provides method may not do.
    return Preconditions.checkNotNullFromProvides(TutorReviewDataModule.Companion.provideTutorReviewRepository$tutor_review(remoteDataSource));
  }
}
