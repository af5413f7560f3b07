/*
 * Supplies SettingsDeepLinkManager objects for Dagger. The manager needs no dependencies, so one
 * factory instance is shared.
 */
package com.quavavex.navigationimpl.deeplinkmanagers;

import dagger.internal.Factory;

public final class SettingsDeepLinkManager_Factory implements Factory<SettingsDeepLinkManager> {
  @Override
  public SettingsDeepLinkManager get() {
    // Builds a new manager on every call; only the factory itself is shared.
    return newInstance();
  }

  public static SettingsDeepLinkManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDeepLinkManager newInstance() {
    return new SettingsDeepLinkManager();
  }

  private static final class InstanceHolder {
    private static final SettingsDeepLinkManager_Factory INSTANCE = new SettingsDeepLinkManager_Factory();
  }
}
