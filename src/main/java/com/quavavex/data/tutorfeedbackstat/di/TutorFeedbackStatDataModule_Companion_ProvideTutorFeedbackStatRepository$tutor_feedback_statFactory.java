/*
 * Supplies TutorFeedbackStatRepository to Dagger by handing a TutorFeedbackStatRemoteDataSource,
 * taken from a provider, to the provide method on the companion of TutorFeedbackStatDataModule.
 * Instances come only from create, which stores the provider. Each call to get asks that provider
 * again and runs the module method again, so whether the repository is shared depends on the scope
 * set around this factory.
 */
package com.quavavex.data.tutorfeedbackstat.di;

import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRemoteDataSource;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutorFeedbackStatDataModule_Companion_ProvideTutorFeedbackStatRepository$tutor_feedback_statFactory implements Factory<TutorFeedbackStatRepository> {
  private final Provider<TutorFeedbackStatRemoteDataSource> remoteDataSourceProvider;

  private TutorFeedbackStatDataModule_Companion_ProvideTutorFeedbackStatRepository$tutor_feedback_statFactory(
      Provider<TutorFeedbackStatRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TutorFeedbackStatRepository get() {
    return provideTutorFeedbackStatRepository$tutor_feedback_stat(remoteDataSourceProvider.get());
  }

  public static TutorFeedbackStatDataModule_Companion_ProvideTutorFeedbackStatRepository$tutor_feedback_statFactory create(
      Provider<TutorFeedbackStatRemoteDataSource> remoteDataSourceProvider) {
    return new TutorFeedbackStatDataModule_Companion_ProvideTutorFeedbackStatRepository$tutor_feedback_statFactory(remoteDataSourceProvider);
  }

  public static TutorFeedbackStatRepository provideTutorFeedbackStatRepository$tutor_feedback_stat(
      TutorFeedbackStatRemoteDataSource remoteDataSource) {
    // Throws when the module method returns null, which Dagger does not allow from a @Provides
    // method that lacks @Nullable.
    return Preconditions.checkNotNullFromProvides(TutorFeedbackStatDataModule.Companion.provideTutorFeedbackStatRepository$tutor_feedback_stat(remoteDataSource));
  }
}
