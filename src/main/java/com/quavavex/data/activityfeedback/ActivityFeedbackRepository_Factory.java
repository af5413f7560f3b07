/*
 * Creates ActivityFeedbackRepository objects from a coroutine scope provider and an
 * ActivityFeedbackRemoteDataSource provider. The data source is requested by its interface type,
 * so the implementation the repository receives depends on whichever binding the component
 * supplies for that type. Each get resolves both providers and constructs a new repository.
 */
package com.quavavex.data.activityfeedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityFeedbackRepository_Factory implements Factory<ActivityFeedbackRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ActivityFeedbackRemoteDataSource> remoteDataSourceProvider;

  private ActivityFeedbackRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ActivityFeedbackRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ActivityFeedbackRepository get() {
    // Scope first, then data source, matching the repository constructor; a fresh repository comes
    // back from every call.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static ActivityFeedbackRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ActivityFeedbackRemoteDataSource> remoteDataSourceProvider) {
    return new ActivityFeedbackRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds a scope and a data source can skip the providers.
   */
  public static ActivityFeedbackRepository newInstance(CoroutineScope coroutineScope,
      ActivityFeedbackRemoteDataSource remoteDataSource) {
    return new ActivityFeedbackRepository(coroutineScope, remoteDataSource);
  }
}
