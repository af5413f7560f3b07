/*
 * Creates WhiteboardTimelineRepository for Dagger from a single provider of the remote data
 * source. get() resolves that provider and passes the value to newInstance, which calls the
 * constructor. Unlike the video session and payment repositories, it is given no coroutine scope.
 */
package com.quavavex.data.whiteboardtimeline;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhiteboardTimelineRepository_Factory implements Factory<WhiteboardTimelineRepository> {
  private final Provider<WhiteboardTimelineRemoteDataSource> remoteDataSourceProvider;

  private WhiteboardTimelineRepository_Factory(
      Provider<WhiteboardTimelineRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WhiteboardTimelineRepository get() {
    // A new repository is built on every call.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static WhiteboardTimelineRepository_Factory create(
      Provider<WhiteboardTimelineRemoteDataSource> remoteDataSourceProvider) {
    return new WhiteboardTimelineRepository_Factory(remoteDataSourceProvider);
  }

  public static WhiteboardTimelineRepository newInstance(
      WhiteboardTimelineRemoteDataSource remoteDataSource) {
    return new WhiteboardTimelineRepository(remoteDataSource);
  }
}
