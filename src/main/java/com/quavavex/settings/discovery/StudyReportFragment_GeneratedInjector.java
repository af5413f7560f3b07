/*
 * Declares the single method that injects dependencies into a given StudyReportFragment.
 */
package com.quavavex.settings.discovery;

public interface StudyReportFragment_GeneratedInjector {
  void injectStudyReportFragment(StudyReportFragment studyReportFragment);
}
