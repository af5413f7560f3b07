/*
 * Contract for the key names used to exchange a scheduled-lesson result.
 */
package com.quavavex.legacycommon.result

interface ScheduleLessonV2ResultKeys {
    val requestKey: String
    val lessonId: String
    val startTimeInMillis: String
}
