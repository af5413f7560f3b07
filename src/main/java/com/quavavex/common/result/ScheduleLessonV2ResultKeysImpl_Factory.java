/*
 * Dagger factory for ScheduleLessonV2ResultKeysImpl, which needs no dependencies. create() hands
 * out one shared factory from a lazily initialised holder class, while get() and newInstance()
 * build a fresh instance on each call.
 */
package com.quavavex.common.result;

import dagger.internal.Factory;

public final class ScheduleLessonV2ResultKeysImpl_Factory implements Factory<ScheduleLessonV2ResultKeysImpl> {
  @Override
  public ScheduleLessonV2ResultKeysImpl get() {
    return newInstance();
  }

  public static ScheduleLessonV2ResultKeysImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleLessonV2ResultKeysImpl newInstance() {
    return new ScheduleLessonV2ResultKeysImpl();
  }

  private static final class InstanceHolder {
    private static final ScheduleLessonV2ResultKeysImpl_Factory INSTANCE = new ScheduleLessonV2ResultKeysImpl_Factory();
  }
}
