/*
 * Builds PlatformRepository for Dagger by calling its constructor with a PlatformDataSource that
 * is resolved from a provider on every get. A separate factory in the di package also yields
 * PlatformRepository, through the module's provider method rather than this constructor.
 */
package com.quavavex.data.platform;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlatformRepository_Factory implements Factory<PlatformRepository> {
  private final Provider<PlatformDataSource> dataSourceProvider;

  private PlatformRepository_Factory(Provider<PlatformDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlatformRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PlatformRepository_Factory create(
      Provider<PlatformDataSource> dataSourceProvider) {
    return new PlatformRepository_Factory(dataSourceProvider);
  }

  public static PlatformRepository newInstance(PlatformDataSource dataSource) {
    return new PlatformRepository(dataSource);
  }
}
