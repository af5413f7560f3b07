/*
 * Forwards a month key to the study report repository and returns its ranking flow unchanged,
 * adding no dispatcher switch or mapping.
 */
package com.quavavex.settings.discovery.studyreport

import com.quavavex.data.core.Result
import com.quavavex.data.studyreport.StudyRanks
import com.quavavex.data.studyreport.StudyReportRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StudyReportGetRankUseCase @Inject constructor(private val repository: StudyReportRepository) {
    fun execute(month: String): Flow<Result<StudyRanks>> {
        return repository.getRank(month)
    }
}
