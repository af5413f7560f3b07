/*
 * Supplies UserRepository objects to Dagger from a server environment, a Kotlin CoroutineScope and
 * a user remote data source. create stores the three Providers; get resolves them and passes them
 * to newInstance, which calls the constructor.
 */
package com.quavavex.data.user;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private UserRepository_Factory(Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The three Providers are read on each call, so each get returns a new repository built from
    // the values they supply at that moment.
    return newInstance(serverEnvironmentProvider.get(), coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new UserRepository_Factory(serverEnvironmentProvider, coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserRepository newInstance(ServerEnvironment serverEnvironment,
      CoroutineScope coroutineScope, UserRemoteDataSource remoteDataSource) {
    // Unlike the feedback repositories, the scope comes before the data source here, after the
    // server environment; this order must match the constructor.
    return new UserRepository(serverEnvironment, coroutineScope, remoteDataSource);
  }
}
