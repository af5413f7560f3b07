/*
 * Provides FeatureFlagRepository through FeatureFlagModule.Companion instead of the constructor.
 * get() resolves the remote data source and passes it to the static provide method, which calls
 * the companion and checks the result before returning it.
 */
package com.quavavex.data.featureflag.di;

import com.quavavex.data.featureflag.FeatureFlagRemoteDataSource;
import com.quavavex.data.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureFlagModule_Companion_ProvideFeatureFlagRepository$feature_flagFactory implements Factory<FeatureFlagRepository> {
  private final Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider;

  private FeatureFlagModule_Companion_ProvideFeatureFlagRepository$feature_flagFactory(
      Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // Resolves the remote source on every call. This class stores nothing between calls.
    return provideFeatureFlagRepository$feature_flag(remoteDataSourceProvider.get());
  }

  public static FeatureFlagModule_Companion_ProvideFeatureFlagRepository$feature_flagFactory create(
      Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider) {
    return new FeatureFlagModule_Companion_ProvideFeatureFlagRepository$feature_flagFactory(remoteDataSourceProvider);
  }

  public static FeatureFlagRepository provideFeatureFlagRepository$feature_flag(
      FeatureFlagRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null. A
    // broken provide method therefore fails where the repository is created, not later where a
    // null would be injected.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.Companion.provideFeatureFlagRepository$feature_flag(remoteDataSource));
  }
}
