/*
 * Supplies ScreenViewTrackerChinaImpl objects, which take no dependencies, through a single shared
 * factory; every get() call constructs a new tracker.
 */
package com.quavavex.analytics.china;

import dagger.internal.Factory;

public final class ScreenViewTrackerChinaImpl_Factory implements Factory<ScreenViewTrackerChinaImpl> {
  @Override
  public ScreenViewTrackerChinaImpl get() {
    return newInstance();
  }

  public static ScreenViewTrackerChinaImpl_Factory create() {
    // The holder class gives lazy, once-only creation of the shared factory on first access.
    return InstanceHolder.INSTANCE;
  }

  public static ScreenViewTrackerChinaImpl newInstance() {
    return new ScreenViewTrackerChinaImpl();
  }

  private static final class InstanceHolder {
    static final ScreenViewTrackerChinaImpl_Factory INSTANCE = new ScreenViewTrackerChinaImpl_Factory();
  }
}
