/*
 * Supplies DiscoveryBadgeManagerChinaImpl, which needs no dependencies, through one shared factory
 * returned by create. Each get still constructs a new manager.
 */
package com.quavavex.settings.china;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryBadgeManagerChinaImpl_Factory implements Factory<DiscoveryBadgeManagerChinaImpl> {
  @Override
  public DiscoveryBadgeManagerChinaImpl get() {
    return newInstance();
  }

  public static DiscoveryBadgeManagerChinaImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryBadgeManagerChinaImpl newInstance() {
    return new DiscoveryBadgeManagerChinaImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays creation until first use, and class initialization guarantees it
     * happens once.
     */
    static final DiscoveryBadgeManagerChinaImpl_Factory INSTANCE = new DiscoveryBadgeManagerChinaImpl_Factory();
  }
}
