/*
 * Supplies AdvertisingIdProviderChinaImpl objects, which need no dependencies; one shared factory
 * serves every caller, and each get() call constructs a fresh instance.
 */
package com.quavavex.analytics.china;

import dagger.internal.Factory;

public final class AdvertisingIdProviderChinaImpl_Factory implements Factory<AdvertisingIdProviderChinaImpl> {
  @Override
  public AdvertisingIdProviderChinaImpl get() {
    return newInstance();
  }

  public static AdvertisingIdProviderChinaImpl_Factory create() {
    // The JVM initializes the holder class once, on first use, so every create() call returns that
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisingIdProviderChinaImpl newInstance() {
    return new AdvertisingIdProviderChinaImpl();
  }

  private static final class InstanceHolder {
    static final AdvertisingIdProviderChinaImpl_Factory INSTANCE = new AdvertisingIdProviderChinaImpl_Factory();
  }
}
