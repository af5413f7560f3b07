/*
 * Supplies SharingRepository to Dagger through SharingDataModule's companion method, taking a
 * SharingRemoteDataSource from the provider given to create. Each get call resolves the data
 * source, builds the repository via the companion method and rejects a null result.
 */
package com.quavavex.data.sharing.di;

import com.quavavex.data.sharing.SharingRemoteDataSource;
import com.quavavex.data.sharing.SharingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharingDataModule_Companion_ProvideSharingRepository$sharingFactory implements Factory<SharingRepository> {
  private final Provider<SharingRemoteDataSource> remoteDataSourceProvider;

  private SharingDataModule_Companion_ProvideSharingRepository$sharingFactory(
      Provider<SharingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SharingRepository get() {
    return provideSharingRepository$sharing(remoteDataSourceProvider.get());
  }

  public static SharingDataModule_Companion_ProvideSharingRepository$sharingFactory create(
      Provider<SharingRemoteDataSource> remoteDataSourceProvider) {
    return new SharingDataModule_Companion_ProvideSharingRepository$sharingFactory(remoteDataSourceProvider);
  }

  /**
   * This is static so the repository can be built without a factory instance. A null return from
   * the companion method surfaces as a NullPointerException from checkNotNullFromProvides.
   */
  public static SharingRepository provideSharingRepository$sharing(
      SharingRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(SharingDataModule.Companion.provideSharingRepository$sharing(remoteDataSource));
  }
}
