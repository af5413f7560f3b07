/*
 * Declares the hook through which Hilt injects a StudyReportRankFragment's members.
 */
package com.quavavex.settings.discovery.studyreport;

public interface StudyReportRankFragment_GeneratedInjector {
  void injectStudyReportRankFragment(StudyReportRankFragment studyReportRankFragment);
}
