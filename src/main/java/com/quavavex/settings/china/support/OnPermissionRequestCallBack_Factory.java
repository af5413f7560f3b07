/*
 * Dagger factory for an object with no dependencies. Each get call builds a fresh
 * OnPermissionRequestCallBack, while create always returns the one shared factory.
 */
package com.quavavex.settings.china.support;

import dagger.internal.Factory;

public final class OnPermissionRequestCallBack_Factory implements Factory<OnPermissionRequestCallBack> {
  @Override
  public OnPermissionRequestCallBack get() {
    return newInstance();
  }

  public static OnPermissionRequestCallBack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnPermissionRequestCallBack newInstance() {
    return new OnPermissionRequestCallBack();
  }

  /**
   * The nested holder class makes the JVM create the shared factory lazily, on the first call to
   * create, with thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final OnPermissionRequestCallBack_Factory INSTANCE = new OnPermissionRequestCallBack_Factory();
  }
}
