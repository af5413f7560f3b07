/*
 * Supplies RepeatingLessonSequenceRepository instances to Dagger's object graph through the
 * module's companion provider method rather than a constructor. The factory is built with create,
 * which takes a provider for the remote data source. Each get call then pulls a data source from
 * that provider, passes it to the companion method, and rejects a null result before returning the
 * repository.
 */
package com.quavavex.data.repeatinglessonsequence.di;

import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRemoteDataSource;
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceRepository$repeatinglessonsequenceFactory implements Factory<RepeatingLessonSequenceRepository> {
  /**
   * The provider is held instead of the data source itself, so a data source is resolved again on
   * every get call.
   */
  private final Provider<RepeatingLessonSequenceRemoteDataSource> remoteDataSourceProvider;

  private RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceRepository$repeatinglessonsequenceFactory(
      Provider<RepeatingLessonSequenceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RepeatingLessonSequenceRepository get() {
    return provideRepeatingLessonSequenceRepository$repeatinglessonsequence(remoteDataSourceProvider.get());
  }

  public static RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceRepository$repeatinglessonsequenceFactory create(
      Provider<RepeatingLessonSequenceRemoteDataSource> remoteDataSourceProvider) {
    return new RepeatingLessonSequenceModule_Companion_ProvideRepeatingLessonSequenceRepository$repeatinglessonsequenceFactory(remoteDataSourceProvider);
  }

  /**
   * This can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the companion method returns null, so a caller never receives null
   * from here.
   */
  public static RepeatingLessonSequenceRepository provideRepeatingLessonSequenceRepository$repeatinglessonsequence(
      RepeatingLessonSequenceRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(RepeatingLessonSequenceModule.Companion.provideRepeatingLessonSequenceRepository$repeatinglessonsequence(remoteDataSource));
  }
}
