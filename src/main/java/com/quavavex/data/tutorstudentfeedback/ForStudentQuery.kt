/*
 * Pairs a student ID with lesson IDs; data class equality compares both.
 */
package com.quavavex.data.tutorstudentfeedback

internal data class ForStudentQuery(
  val studentId: String,
  val lessonIds: Set<String>,
)
