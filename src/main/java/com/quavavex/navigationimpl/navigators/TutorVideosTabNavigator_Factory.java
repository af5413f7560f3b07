/*
 * Supplies TutorVideosTabNavigator objects, which need no dependencies, and get builds a new one
 * on each call.
 */
package com.quavavex.navigationimpl.navigators;

import dagger.internal.Factory;

public final class TutorVideosTabNavigator_Factory implements Factory<TutorVideosTabNavigator> {
  @Override
  public TutorVideosTabNavigator get() {
    return newInstance();
  }

  public static TutorVideosTabNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorVideosTabNavigator newInstance() {
    return new TutorVideosTabNavigator();
  }

  /**
   * This class is initialized on the first call to create, giving one lazily built, thread-safe
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final TutorVideosTabNavigator_Factory INSTANCE = new TutorVideosTabNavigator_Factory();
  }
}
