/*
 * Creates StudyReportViewModel, which takes no dependencies. create returns one shared factory,
 * while get and newInstance each build a new view model.
 */
package com.quavavex.settings.discovery.viewmodel;

import dagger.internal.Factory;

public final class StudyReportViewModel_Factory implements Factory<StudyReportViewModel> {
  @Override
  public StudyReportViewModel get() {
    return newInstance();
  }

  public static StudyReportViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudyReportViewModel newInstance() {
    return new StudyReportViewModel();
  }

  /**
   * INSTANCE is built when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final StudyReportViewModel_Factory INSTANCE = new StudyReportViewModel_Factory();
  }
}
