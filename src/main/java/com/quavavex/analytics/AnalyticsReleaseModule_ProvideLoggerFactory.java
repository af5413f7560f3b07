/*
 * Supplies the release logger: get() goes through the static provideLogger(), which calls
 * AnalyticsReleaseModule and throws if the module returns null.
 */
package com.quavavex.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsReleaseModule_ProvideLoggerFactory implements Factory<AnalyticsPlatformLogger> {
  @Override
  public AnalyticsPlatformLogger get() {
    return provideLogger();
  }

  /**
   * Every caller gets the same factory, made on first use of InstanceHolder.
   */
  public static AnalyticsReleaseModule_ProvideLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here; each call runs the module method again.
   */
  public static AnalyticsPlatformLogger provideLogger() {
    return Preconditions.checkNotNullFromProvides(AnalyticsReleaseModule.INSTANCE.provideLogger());
  }

  private static final class InstanceHolder {
    static final AnalyticsReleaseModule_ProvideLoggerFactory INSTANCE = new AnalyticsReleaseModule_ProvideLoggerFactory();
  }
}
