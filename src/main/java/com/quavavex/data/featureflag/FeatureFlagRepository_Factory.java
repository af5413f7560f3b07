/*
 * Supplies FeatureFlagRepository to Dagger by calling its constructor with one
 * FeatureFlagRemoteDataSource. get() resolves the source and newInstance builds the repository
 * from it.
 */
package com.quavavex.data.featureflag;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagRepository_Factory implements Factory<FeatureFlagRepository> {
  private final Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider;

  private FeatureFlagRepository_Factory(
      Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FeatureFlagRepository_Factory create(
      Provider<FeatureFlagRemoteDataSource> remoteDataSourceProvider) {
    return new FeatureFlagRepository_Factory(remoteDataSourceProvider);
  }

  public static FeatureFlagRepository newInstance(
      FeatureFlagRemoteDataSource remoteDataSource) {
    // This path calls the constructor directly and applies no null check. By contrast, the factory
    // in the featureflag.di package obtains the repository from FeatureFlagModule.Companion and
    // checks that result for null.
    return new FeatureFlagRepository(remoteDataSource);
  }
}
