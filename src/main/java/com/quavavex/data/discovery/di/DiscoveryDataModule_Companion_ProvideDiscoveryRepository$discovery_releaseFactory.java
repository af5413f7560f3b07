/*
 * Supplies DiscoveryRepository through Dagger by passing the DiscoveryRemoteDataSource from its
 * Provider to DiscoveryDataModule.Companion.provideDiscoveryRepository$discovery_release on each
 * get(). Unlike DiscoveryRepository_Factory, which calls the constructor, this path leaves it to
 * the module method to decide how the repository is made. It rejects a null result with
 * checkNotNullFromProvides.
 */
package com.quavavex.data.discovery.di;

import com.quavavex.data.discovery.DiscoveryRemoteDataSource;
import com.quavavex.data.discovery.DiscoveryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryDataModule_Companion_ProvideDiscoveryRepository$discovery_releaseFactory implements Factory<DiscoveryRepository> {
  private final Provider<DiscoveryRemoteDataSource> dataSourceProvider;

  public DiscoveryDataModule_Companion_ProvideDiscoveryRepository$discovery_releaseFactory(
      Provider<DiscoveryRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DiscoveryRepository get() {
    return provideDiscoveryRepository$discovery_release(dataSourceProvider.get());
  }

  public static DiscoveryDataModule_Companion_ProvideDiscoveryRepository$discovery_releaseFactory create(
      Provider<DiscoveryRemoteDataSource> dataSourceProvider) {
    return new DiscoveryDataModule_Companion_ProvideDiscoveryRepository$discovery_releaseFactory(dataSourceProvider);
  }

  /**
   * Static entry that skips the Provider, so the caller must supply the data source itself.
   */
  public static DiscoveryRepository provideDiscoveryRepository$discovery_release(
      DiscoveryRemoteDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(DiscoveryDataModule.Companion.provideDiscoveryRepository$discovery_release(dataSource));
  }
}
