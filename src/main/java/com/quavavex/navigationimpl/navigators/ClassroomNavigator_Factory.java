/*
 * Builds ClassroomNavigator instances from an Environment. Each get call pulls an Environment from
 * the stored provider and hands it to newInstance, which only calls the constructor. Whether that
 * Environment is shared therefore depends on the provider alone.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassroomNavigator_Factory implements Factory<ClassroomNavigator> {
  private final Provider<Environment> environmentProvider;

  public ClassroomNavigator_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ClassroomNavigator get() {
    return newInstance(environmentProvider.get());
  }

  public static ClassroomNavigator_Factory create(Provider<Environment> environmentProvider) {
    return new ClassroomNavigator_Factory(environmentProvider);
  }

  public static ClassroomNavigator newInstance(Environment environment) {
    return new ClassroomNavigator(environment);
  }
}
