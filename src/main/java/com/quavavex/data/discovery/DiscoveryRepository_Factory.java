/*
 * Builds DiscoveryRepository objects for Dagger from a single DiscoveryRemoteDataSource Provider,
 * which is resolved on every get() call and passed to the constructor through newInstance.
 */
package com.quavavex.data.discovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryRepository_Factory implements Factory<DiscoveryRepository> {
  private final Provider<DiscoveryRemoteDataSource> discoveryRemoteDataSourceProvider;

  public DiscoveryRepository_Factory(
      Provider<DiscoveryRemoteDataSource> discoveryRemoteDataSourceProvider) {
    this.discoveryRemoteDataSourceProvider = discoveryRemoteDataSourceProvider;
  }

  @Override
  public DiscoveryRepository get() {
    return newInstance(discoveryRemoteDataSourceProvider.get());
  }

  public static DiscoveryRepository_Factory create(
      Provider<DiscoveryRemoteDataSource> discoveryRemoteDataSourceProvider) {
    return new DiscoveryRepository_Factory(discoveryRemoteDataSourceProvider);
  }

  /**
   * Calls the constructor directly with no null check. The module-based DiscoveryRepository
   * factory in this document wraps its result in checkNotNullFromProvides instead.
   */
  public static DiscoveryRepository newInstance(
      DiscoveryRemoteDataSource discoveryRemoteDataSource) {
    return new DiscoveryRepository(discoveryRemoteDataSource);
  }
}
