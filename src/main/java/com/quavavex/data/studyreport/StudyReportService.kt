/*
 * Declares the suspend calls for a month's ranking and personal report, returning raw Retrofit
 * responses.
 */
package com.quavavex.data.studyreport

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface StudyReportService {

    suspend fun getStudyRank(month: String): Response<QuavavexResponse<StudyRanks>>
    suspend fun getUserReport(month: String): Response<QuavavexResponse<MonthlyReport>>

}
