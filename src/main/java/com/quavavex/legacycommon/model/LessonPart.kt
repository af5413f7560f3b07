package com.quavavex.legacycommon.model

/**
 * All fields are nullable, so callers must handle any of them being absent.
 */
data class LessonPart(val id : String?, val lessonId : String?,
                      // Which module index the part occurred in
                      val lessonPlanModuleIdx: Int?,
                      val whiteBoardTimelineId : String?) {
    companion object {
        val collection = "lesson_parts"
    }
}
