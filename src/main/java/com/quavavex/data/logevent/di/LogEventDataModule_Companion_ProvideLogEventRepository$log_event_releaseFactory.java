/*
 * Provides a LogEventRepository to Dagger by resolving a LogEventRemoteDataSource and passing it
 * to the provide method on LogEventDataModule's companion. The result is checked for null before
 * it is returned.
 */
package com.quavavex.data.logevent.di;

import com.quavavex.data.logevent.LogEventRemoteDataSource;
import com.quavavex.data.logevent.LogEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogEventDataModule_Companion_ProvideLogEventRepository$log_event_releaseFactory implements Factory<LogEventRepository> {
  private final Provider<LogEventRemoteDataSource> remoteDataSourceProvider;

  public LogEventDataModule_Companion_ProvideLogEventRepository$log_event_releaseFactory(
      Provider<LogEventRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LogEventRepository get() {
    // Each call resolves the data source provider again and keeps no reference, so any sharing
    // comes from the provider's scope.
    return provideLogEventRepository$log_event_release(remoteDataSourceProvider.get());
  }

  public static LogEventDataModule_Companion_ProvideLogEventRepository$log_event_releaseFactory create(
      Provider<LogEventRemoteDataSource> remoteDataSourceProvider) {
    return new LogEventDataModule_Companion_ProvideLogEventRepository$log_event_releaseFactory(remoteDataSourceProvider);
  }

  public static LogEventRepository provideLogEventRepository$log_event_release(
      LogEventRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(LogEventDataModule.Companion.provideLogEventRepository$log_event_release(remoteDataSource));
  }
}
