package com.quavavex.legacycommon.model

/**
 * Body of add_student_report_text: what the student wrote about the tutor.
 */
data class StudentReportTextData(
    val reportText: String,
)
