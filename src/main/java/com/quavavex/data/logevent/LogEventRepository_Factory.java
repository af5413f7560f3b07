/*
 * Produces LogEventRepository objects whose only dependency is a LogEventRemoteDataSource,
 * resolved from its provider on each get() call.
 */
package com.quavavex.data.logevent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEventRepository_Factory implements Factory<LogEventRepository> {
  private final Provider<LogEventRemoteDataSource> remoteDataSourceProvider;

  private LogEventRepository_Factory(Provider<LogEventRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LogEventRepository get() {
    // A new repository is constructed every time, and this factory keeps no instance between
    // calls.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LogEventRepository_Factory create(
      Provider<LogEventRemoteDataSource> remoteDataSourceProvider) {
    return new LogEventRepository_Factory(remoteDataSourceProvider);
  }

  public static LogEventRepository newInstance(LogEventRemoteDataSource remoteDataSource) {
    return new LogEventRepository(remoteDataSource);
  }
}
