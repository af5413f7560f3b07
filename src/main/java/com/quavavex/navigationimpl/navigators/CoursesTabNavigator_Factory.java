/*
 * Creates a new CoursesTabNavigator on every get call; the factory holds no state, so create
 * returns the single instance that InstanceHolder initializes on first access.
 */
package com.quavavex.navigationimpl.navigators;

import dagger.internal.Factory;

public final class CoursesTabNavigator_Factory implements Factory<CoursesTabNavigator> {
  @Override
  public CoursesTabNavigator get() {
    return newInstance();
  }

  public static CoursesTabNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoursesTabNavigator newInstance() {
    return new CoursesTabNavigator();
  }

  private static final class InstanceHolder {
    private static final CoursesTabNavigator_Factory INSTANCE = new CoursesTabNavigator_Factory();
  }
}
