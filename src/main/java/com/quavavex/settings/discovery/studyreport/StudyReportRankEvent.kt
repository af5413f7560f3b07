/*
 * Two singleton events: one opens the share report, the other the user report.
 */
package com.quavavex.settings.discovery.studyreport

interface StudyReportRankEvent {

    object OpenShareReport : StudyReportRankEvent

    object OpenUserStudyReport : StudyReportRankEvent
}
