/*
 * Supplies ChinaAppReviewManager objects, which take no dependencies. create returns one shared
 * factory, but each get still builds a new manager.
 */
package com.quavavex.review.chinainapp;

import dagger.internal.Factory;

public final class ChinaAppReviewManager_Factory implements Factory<ChinaAppReviewManager> {
  @Override
  public ChinaAppReviewManager get() {
    return newInstance();
  }

  public static ChinaAppReviewManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChinaAppReviewManager newInstance() {
    return new ChinaAppReviewManager();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built once,
   * lazily, under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    static final ChinaAppReviewManager_Factory INSTANCE = new ChinaAppReviewManager_Factory();
  }
}
