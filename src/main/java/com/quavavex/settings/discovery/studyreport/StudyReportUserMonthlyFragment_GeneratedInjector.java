/*
 * Declares the hook through which Hilt injects a StudyReportUserMonthlyFragment's members.
 */
package com.quavavex.settings.discovery.studyreport;

public interface StudyReportUserMonthlyFragment_GeneratedInjector {
  void injectStudyReportUserMonthlyFragment(
      StudyReportUserMonthlyFragment studyReportUserMonthlyFragment);
}
