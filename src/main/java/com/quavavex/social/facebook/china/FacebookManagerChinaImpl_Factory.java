/*
 * Creates FacebookManagerChinaImpl objects, which need no dependencies. create() returns the one
 * factory held lazily in InstanceHolder, while each get() builds a new instance through
 * newInstance().
 */
package com.quavavex.social.facebook.china;

import dagger.internal.Factory;

public final class FacebookManagerChinaImpl_Factory implements Factory<FacebookManagerChinaImpl> {
  @Override
  public FacebookManagerChinaImpl get() {
    return newInstance();
  }

  public static FacebookManagerChinaImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookManagerChinaImpl newInstance() {
    return new FacebookManagerChinaImpl();
  }

  private static final class InstanceHolder {
    static final FacebookManagerChinaImpl_Factory INSTANCE = new FacebookManagerChinaImpl_Factory();
  }
}
