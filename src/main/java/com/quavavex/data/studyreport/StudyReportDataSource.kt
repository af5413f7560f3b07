/*
 * Contract for loading one month's study report and study ranking as Result values.
 */
package com.quavavex.data.studyreport

import com.quavavex.data.core.Result

interface StudyReportDataSource {
	suspend fun getUserStudyReport(month: String): Result<MonthlyReport>
	suspend fun getStudyRank(month: String): Result<StudyRanks>
}
