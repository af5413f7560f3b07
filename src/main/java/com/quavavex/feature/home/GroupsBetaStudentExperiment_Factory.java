/*
 * Supplies GroupsBetaStudentExperiment objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.quavavex.feature.home;

import dagger.internal.Factory;

public final class GroupsBetaStudentExperiment_Factory implements Factory<GroupsBetaStudentExperiment> {
  @Override
  public GroupsBetaStudentExperiment get() {
    return newInstance();
  }

  public static GroupsBetaStudentExperiment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsBetaStudentExperiment newInstance() {
    return new GroupsBetaStudentExperiment();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first touches this class. JVM class
   * initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final GroupsBetaStudentExperiment_Factory INSTANCE = new GroupsBetaStudentExperiment_Factory();
  }
}
