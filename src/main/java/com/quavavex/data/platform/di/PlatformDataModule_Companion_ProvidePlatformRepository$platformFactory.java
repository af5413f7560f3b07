/*
 * Produces PlatformRepository for Dagger by delegating to
 * PlatformDataModule.Companion.providePlatformRepository$platform instead of calling a
 * constructor. Each get resolves the PlatformDataSource provider and passes the result to that
 * module method.
 */
package com.quavavex.data.platform.di;

import com.quavavex.data.platform.PlatformDataSource;
import com.quavavex.data.platform.PlatformRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlatformDataModule_Companion_ProvidePlatformRepository$platformFactory implements Factory<PlatformRepository> {
  private final Provider<PlatformDataSource> dataSourceProvider;

  private PlatformDataModule_Companion_ProvidePlatformRepository$platformFactory(
      Provider<PlatformDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlatformRepository get() {
    return providePlatformRepository$platform(dataSourceProvider.get());
  }

  public static PlatformDataModule_Companion_ProvidePlatformRepository$platformFactory create(
      Provider<PlatformDataSource> dataSourceProvider) {
    return new PlatformDataModule_Companion_ProvidePlatformRepository$platformFactory(dataSourceProvider);
  }

  public static PlatformRepository providePlatformRepository$platform(
      PlatformDataSource dataSource) {
    // checkNotNullFromProvides throws if the module method returns null. A null repository
    // therefore fails here, at the point it is provided, and not later where it is used.
    return Preconditions.checkNotNullFromProvides(PlatformDataModule.Companion.providePlatformRepository$platform(dataSource));
  }
}
