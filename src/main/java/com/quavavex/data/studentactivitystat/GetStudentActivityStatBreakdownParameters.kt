package com.quavavex.data.studentactivitystat

/**
 * Keys the cached breakdowns: equal parameters share one cached answer.
 */
data class GetStudentActivityStatBreakdownParameters(
    val studentId: String,
    val stat: String,
    val span: String,
    val start: Int?,
    val end: Int?,
)
