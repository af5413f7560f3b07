package com.quavavex.data.tutorstudentfeedback

/**
 * Key for caching feedback by the requested lesson IDs.
 */
internal data class ForLessonsQuery(
  val lessonIds: Set<String>,
)
