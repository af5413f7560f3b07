/*
 * Provides SmsRepository instances for Dagger by resolving the stored remote data source provider
 * on each get call and passing the value to the constructor through newInstance.
 */
package com.quavavex.data.sms;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsRepository_Factory implements Factory<SmsRepository> {
  private final Provider<SmsRemoteDataSource> remoteDataSourceProvider;

  private SmsRepository_Factory(Provider<SmsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SmsRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static SmsRepository_Factory create(
      Provider<SmsRemoteDataSource> remoteDataSourceProvider) {
    return new SmsRepository_Factory(remoteDataSourceProvider);
  }

  public static SmsRepository newInstance(SmsRemoteDataSource remoteDataSource) {
    return new SmsRepository(remoteDataSource);
  }
}
