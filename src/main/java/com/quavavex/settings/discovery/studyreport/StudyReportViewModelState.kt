/*
 * Immutable state for the study report; its defaults mean the report is still loading, with empty
 * user info, monthly report and ranks.
 */
package com.quavavex.settings.discovery.studyreport

import com.quavavex.data.studyreport.MonthlyReport
import com.quavavex.data.studyreport.StudyRanks
import com.quavavex.service.user.china.UserInfo

data class StudyReportViewModelState(
    val isLoading: Boolean = true,
    val userInfo: UserInfo = UserInfo.empty,
    val monthlyReport: MonthlyReport = MonthlyReport.empty,
    val ranks: StudyRanks = StudyRanks(emptyList())
)
