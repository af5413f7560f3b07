/*
 * Implements the service by forwarding the month string straight to the Retrofit API and returning
 * its Response unchanged, so callers must check the status and body themselves.
 */
package com.quavavex.data.studyreport

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class StudyReportServiceImpl @Inject constructor(
    private val studyReportApi: StudyReportApi
) : StudyReportService {
    override suspend fun getStudyRank(month: String): Response<QuavavexResponse<StudyRanks>> =
        studyReportApi.getStudyReportRank(month)
    override suspend fun getUserReport(month: String): Response<QuavavexResponse<MonthlyReport>> =
        studyReportApi.getUserStudyReport(month)


}
