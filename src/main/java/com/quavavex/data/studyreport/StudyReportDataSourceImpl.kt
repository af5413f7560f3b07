/*
 * Implements StudyReportDataSource by calling StudyReportService on the dispatcher returned by
 * dispatcherProvider.io(). Each response is turned into a Result through
 * ErrorResponseHandler.getResult, and on success the payload's result field is unwrapped.
 */
package com.quavavex.data.studyreport

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.getResult
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class StudyReportDataSourceImpl @Inject constructor(
	private val studyReportService: StudyReportService,
	private val errorResponseHandler: ErrorResponseHandler,
	private val dispatcherProvider: DispatcherProvider
) : StudyReportDataSource {
	override suspend fun getUserStudyReport(month: String): Result<MonthlyReport> {
		// The request runs on the dispatcher from dispatcherProvider.io() instead of the caller's
		// own dispatcher, and the month string is passed through without any format check here.
		return withContext(dispatcherProvider.io()) {
			errorResponseHandler.getResult {
				studyReportService.getUserReport(month)
			}.mapSuccess { it.result }
		}
	}

	override suspend fun getStudyRank(month: String): Result<StudyRanks> {
		return withContext(dispatcherProvider.io()) {
			errorResponseHandler.getResult {
				studyReportService.getStudyRank(month)
			}.mapSuccess { it.result }
		}
	}
}
