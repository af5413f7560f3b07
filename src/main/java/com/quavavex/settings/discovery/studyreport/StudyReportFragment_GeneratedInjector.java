/*
 * Declares the hook through which Hilt injects a StudyReportFragment's members.
 */
package com.quavavex.settings.discovery.studyreport;

public interface StudyReportFragment_GeneratedInjector {
  void injectStudyReportFragment(StudyReportFragment studyReportFragment);
}
