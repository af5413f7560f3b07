/*
 * Holds a lesson plan, with its collection name in the companion. lessonModuleIds defaults to an
 * empty list, while preLessonModuleIds and lessonModuleMinutes may be null.
 */
package com.quavavex.common.model

data class LessonPlan(
    val id: String, val title: String?, val creatorId: String?,
    val curriculumId: String?, val theme: String?, val notesForTutor: String?, val description: String?,
    val lessonModuleMinutes: List<Int>?, val archived: Boolean,
    val lessonModuleIds: List<String> = listOf(), val preLessonModuleIds: List<String>?
) {
    companion object {
        val collection = "lesson_plans"
        const val WHITEBOARD_LESSON_PLAN_ID = "5ec88300c2895458fa973510"
    }
}
