/*
 * Supplies AboutUsItemsProviderChinaImpl, which takes no dependencies. create returns one shared
 * factory, yet get builds a new object on each call.
 */
package com.quavavex.settings.china;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsItemsProviderChinaImpl_Factory implements Factory<AboutUsItemsProviderChinaImpl> {
  @Override
  public AboutUsItemsProviderChinaImpl get() {
    return newInstance();
  }

  public static AboutUsItemsProviderChinaImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutUsItemsProviderChinaImpl newInstance() {
    return new AboutUsItemsProviderChinaImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create call, and JVM class initialization runs this only once,
     * even across threads.
     */
    static final AboutUsItemsProviderChinaImpl_Factory INSTANCE = new AboutUsItemsProviderChinaImpl_Factory();
  }
}
