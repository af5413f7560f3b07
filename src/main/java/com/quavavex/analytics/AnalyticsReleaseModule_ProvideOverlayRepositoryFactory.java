/*
 * Supplies the overlay repository: get() and the static provideOverlayRepository() both call
 * AnalyticsReleaseModule, and a null result throws instead of being returned.
 */
package com.quavavex.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsReleaseModule_ProvideOverlayRepositoryFactory implements Factory<AnalyticsOverlayRepository> {
  @Override
  public AnalyticsOverlayRepository get() {
    return provideOverlayRepository();
  }

  /**
   * One shared factory, created when InstanceHolder is first loaded.
   */
  public static AnalyticsReleaseModule_ProvideOverlayRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call makes a new NoOpAnalyticsOverlayRepository through the module; this method keeps no
   * instance.
   */
  public static AnalyticsOverlayRepository provideOverlayRepository() {
    return Preconditions.checkNotNullFromProvides(AnalyticsReleaseModule.INSTANCE.provideOverlayRepository());
  }

  private static final class InstanceHolder {
    static final AnalyticsReleaseModule_ProvideOverlayRepositoryFactory INSTANCE = new AnalyticsReleaseModule_ProvideOverlayRepositoryFactory();
  }
}
