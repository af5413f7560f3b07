/*
 * Creates CamAiNavigator objects through the no-argument constructor; the factory has no state, so
 * create returns one shared instance held in InstanceHolder.
 */
package com.quavavex.navigationimpl.navigators;

import dagger.internal.Factory;

public final class CamAiNavigator_Factory implements Factory<CamAiNavigator> {
  @Override
  public CamAiNavigator get() {
    return newInstance();
  }

  public static CamAiNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CamAiNavigator newInstance() {
    return new CamAiNavigator();
  }

  private static final class InstanceHolder {
    private static final CamAiNavigator_Factory INSTANCE = new CamAiNavigator_Factory();
  }
}
