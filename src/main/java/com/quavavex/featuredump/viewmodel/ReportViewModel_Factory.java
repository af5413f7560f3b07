/*
 * Supplies ReportViewModel instances, which need no dependencies; create always returns one shared
 * factory, and each get builds a new view model.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  @Override
  public ReportViewModel get() {
    return newInstance();
  }

  public static ReportViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportViewModel newInstance() {
    return new ReportViewModel();
  }

  /**
   * The JVM initializes this holder once, when create first touches it.
   */
  private static final class InstanceHolder {
    static final ReportViewModel_Factory INSTANCE = new ReportViewModel_Factory();
  }
}
