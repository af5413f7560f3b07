/*
 * Supplies EmailPreferenceRepository instances built from a single EmailPreferenceDataSource
 * provider. get resolves that provider on each call and hands the value to newInstance, which
 * invokes the repository constructor, so every call yields a new repository.
 */
package com.quavavex.data.emailpreference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailPreferenceRepository_Factory implements Factory<EmailPreferenceRepository> {
  /**
   * Typed as the data source interface, so the repository receives whichever implementation the
   * graph binds to it.
   */
  private final Provider<EmailPreferenceDataSource> remoteDataSourceProvider;

  private EmailPreferenceRepository_Factory(
      Provider<EmailPreferenceDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EmailPreferenceRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static EmailPreferenceRepository_Factory create(
      Provider<EmailPreferenceDataSource> remoteDataSourceProvider) {
    return new EmailPreferenceRepository_Factory(remoteDataSourceProvider);
  }

  public static EmailPreferenceRepository newInstance(EmailPreferenceDataSource remoteDataSource) {
    return new EmailPreferenceRepository(remoteDataSource);
  }
}
