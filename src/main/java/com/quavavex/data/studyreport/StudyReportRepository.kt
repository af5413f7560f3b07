/*
 * Wraps each data-source call in a cold flow that emits one Result per collection, so screens can
 * treat the monthly report and the ranking as streams.
 */
package com.quavavex.data.studyreport

import com.quavavex.data.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StudyReportRepository @Inject constructor(
    private val studyReportDataSource: StudyReportDataSource
) {
    /**
     * Nothing runs until a collector subscribes, and collecting the same flow again repeats the
     * request for that month.
     */
    fun getUserMonthlyReport(month: String): Flow<Result<MonthlyReport>> = flow {
        emit(studyReportDataSource.getUserStudyReport(month))
    }

    fun getRank(month: String): Flow<Result<StudyRanks>> = flow {
        emit(studyReportDataSource.getStudyRank(month))
    }
}
