/*
 * Produces UserRepository from a UserRemoteDataSource by delegating to UserDataModule.Companion.
 * Each get() asks the remote data source provider for an instance, passes it to the module method
 * and returns the result only if it is non-null.
 */
package com.quavavex.data.user.di;

import com.quavavex.data.user.UserRemoteDataSource;
import com.quavavex.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataModule_Companion_ProvideUserRepository$user_releaseFactory implements Factory<UserRepository> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  public UserDataModule_Companion_ProvideUserRepository$user_releaseFactory(
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository$user_release(remoteDataSourceProvider.get());
  }

  public static UserDataModule_Companion_ProvideUserRepository$user_releaseFactory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new UserDataModule_Companion_ProvideUserRepository$user_releaseFactory(remoteDataSourceProvider);
  }

  /**
   * Static, so a caller that holds a UserRemoteDataSource can get the repository without a
   * Provider; the same null check applies and throws NullPointerException on a null result.
   */
  public static UserRepository provideUserRepository$user_release(
      UserRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(UserDataModule.Companion.provideUserRepository$user_release(remoteDataSource));
  }
}
