/*
 * Retrofit endpoints that take a month as a path segment and fetch either the user's study report
 * or the study ranking, each wrapped in a QuavavexResponse.
 */
package com.quavavex.data.studyreport

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StudyReportApi {
	@GET("/api/study_report/{month}")
	suspend fun getUserStudyReport(
		@Path("month") month: String
	): Response<QuavavexResponse<MonthlyReport>>


	@GET("/api/study_reports/rank/{month}")
	suspend fun getStudyReportRank(
		@Path("month") month: String
	): Response<QuavavexResponse<StudyRanks>>
}
