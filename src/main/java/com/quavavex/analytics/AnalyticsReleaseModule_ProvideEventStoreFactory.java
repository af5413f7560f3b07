/*
 * Hands Dagger the event store from AnalyticsReleaseModule: get() and the static
 * provideEventStore() both call the module and throw on a null result.
 */
package com.quavavex.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsReleaseModule_ProvideEventStoreFactory implements Factory<AnalyticsEventStore> {
  @Override
  public AnalyticsEventStore get() {
    return provideEventStore();
  }

  /**
   * The one shared factory, built when InstanceHolder is first loaded.
   */
  public static AnalyticsReleaseModule_ProvideEventStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Keeps no instance: each call asks the module again.
   */
  public static AnalyticsEventStore provideEventStore() {
    return Preconditions.checkNotNullFromProvides(AnalyticsReleaseModule.INSTANCE.provideEventStore());
  }

  private static final class InstanceHolder {
    static final AnalyticsReleaseModule_ProvideEventStoreFactory INSTANCE = new AnalyticsReleaseModule_ProvideEventStoreFactory();
  }
}
