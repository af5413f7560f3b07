/*
 * Provides ChinaUserRepository through the companion's provider method of ChinaUserDataModule
 * rather than through the repository constructor. get reads the remote data source provider and
 * passes its value to the static wrapper, which calls the module method and checks the result.
 */
package com.quavavex.data.user.china.di;

import com.quavavex.data.user.china.ChinaUserRemoteDataSource;
import com.quavavex.data.user.china.ChinaUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChinaUserDataModule_Companion_ProvideChinaUserRepository$user_chinaFactory implements Factory<ChinaUserRepository> {
  private final Provider<ChinaUserRemoteDataSource> remoteDataSourceProvider;

  private ChinaUserDataModule_Companion_ProvideChinaUserRepository$user_chinaFactory(
      Provider<ChinaUserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChinaUserRepository get() {
    return provideChinaUserRepository$user_china(remoteDataSourceProvider.get());
  }

  public static ChinaUserDataModule_Companion_ProvideChinaUserRepository$user_chinaFactory create(
      Provider<ChinaUserRemoteDataSource> remoteDataSourceProvider) {
    return new ChinaUserDataModule_Companion_ProvideChinaUserRepository$user_chinaFactory(remoteDataSourceProvider);
  }

  public static ChinaUserRepository provideChinaUserRepository$user_china(
      ChinaUserRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository is stopped here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ChinaUserDataModule.Companion.provideChinaUserRepository$user_china(remoteDataSource));
  }
}
