package com.quavavex.data.studentactivitystat

import com.quavavex.service.studentactivitystat.Stat

/**
 * Keys the cached summaries: equal parameters share one cached answer.
 */
data class GetStudentActivityStatSummaryParameters(
    val studentId: String,
    val stats: List<Stat>,
    val span: String,
)
