/*
 * Supplies UserPaymentInfoRepository to Dagger by combining a coroutine scope provider and a
 * remote data source provider. get() resolves both and passes them through newInstance to the
 * repository constructor, scope first and then source.
 */
package com.quavavex.data.userpaymentinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserPaymentInfoRepository_Factory implements Factory<UserPaymentInfoRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * This is typed as UserPaymentInfoRemoteDataSource rather than the Impl class, so the repository
   * receives whatever object this provider yields.
   */
  private final Provider<UserPaymentInfoRemoteDataSource> remoteDataSourceProvider;

  private UserPaymentInfoRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserPaymentInfoRemoteDataSource> remoteDataSourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserPaymentInfoRepository get() {
    return newInstance(coroutineScopeProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static UserPaymentInfoRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserPaymentInfoRemoteDataSource> remoteDataSourceProvider) {
    return new UserPaymentInfoRepository_Factory(coroutineScopeProvider, remoteDataSourceProvider);
  }

  public static UserPaymentInfoRepository newInstance(CoroutineScope coroutineScope,
      UserPaymentInfoRemoteDataSource remoteDataSource) {
    return new UserPaymentInfoRepository(coroutineScope, remoteDataSource);
  }
}
