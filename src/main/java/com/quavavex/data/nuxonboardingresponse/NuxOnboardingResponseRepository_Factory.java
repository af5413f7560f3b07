/*
 * Supplies NuxOnboardingResponseRepository instances built from a coroutine scope, a
 * NuxOnboardingResponseRemoteDataSource and a UserSessionManager. Providers for all three are
 * stored at creation and not touched until get() runs. get() then resolves them in that order and
 * passes the values to newInstance.
 */
package com.quavavex.data.nuxonboardingresponse;

import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NuxOnboardingResponseRepository_Factory implements Factory<NuxOnboardingResponseRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NuxOnboardingResponseRemoteDataSource> remoteDataSourceProvider;

  /**
   * Deferring the UserSessionManager lookup to get() means it is requested only when a repository
   * is actually built, not when the factory is created.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private NuxOnboardingResponseRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NuxOnboardingResponseRemoteDataSource> remoteDataSourceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public NuxOnboardingResponseRepository get() {
    // Each call constructs a new repository through newInstance. Sharing an instance depends on
    // how the caller wraps this factory.
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get(), userSessionManagerProvider.get());
  }

  public static NuxOnboardingResponseRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NuxOnboardingResponseRemoteDataSource> remoteDataSourceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new NuxOnboardingResponseRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider, userSessionManagerProvider);
  }

  public static NuxOnboardingResponseRepository newInstance(CoroutineScope coroutineScope,
      NuxOnboardingResponseRemoteDataSource remoteDataSource,
      UserSessionManager userSessionManager) {
    // The remote data source is passed as the NuxOnboardingResponseRemoteDataSource type, not the
    // Impl class, so whatever is bound to that type reaches the repository.
    return new NuxOnboardingResponseRepository(coroutineScope, remoteDataSource, userSessionManager);
  }
}
