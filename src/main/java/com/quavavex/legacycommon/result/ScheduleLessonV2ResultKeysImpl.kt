/*
 * Injectable implementation that supplies fixed string values for the scheduled-lesson result key
 * contract.
 */
package com.quavavex.legacycommon.result

import javax.inject.Inject

class ScheduleLessonV2ResultKeysImpl @Inject constructor() : ScheduleLessonV2ResultKeys {
    override val lessonId = "lessonId"

    override val requestKey = "schedule-lesson-v2"

    override val startTimeInMillis = "startTime"
}
