/*
 * Describes a lesson plan record that both Moshi, through a generated adapter, and Gson can read,
 * with the stored "_title" key mapped to englishTitle for both libraries. Every field except id
 * and lessonModuleIds may be null, and lessonModuleIds falls back to an empty list when the Kotlin
 * constructor is called without it.
 */
package com.quavavex.legacycommon.model

import com.quavavex.service.core.GettableModel
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonPlan(
    val id: String,
    val title: String?,
    @Json(name = "_title") @SerializedName("_title") val englishTitle: String?,
    val titleTranslation: Map<String, String>?,
    val creatorId: String?,
    val curriculumId: String?,
    val theme: String?,
    val notesForTutor: String?,
    val description: String?,
    val lessonModuleMinutes: List<Int>?,
    val archived: Boolean?,
    val lessonModuleIds: List<String> = emptyList(),
    val preLessonModuleIds: List<String>?
): GettableModel {
    /**
     * Fixed lesson plan ids kept as compile-time string constants, plus the collection name.
     */
    companion object {
        const val WHITEBOARD_LESSON_PLAN_ID = "5ec88300c2895458fa973510"

        const val THRIVE_AT_UNIVERSITY_ICEBREAKER_ID = "665fc8e9fa100db50a12c694"
        const val GROW_YOUR_CAREER_ICEBREAKER_ID = "665fc7dc3ad71ebd9f6f71cb"
        const val JUST_FOR_FUN_ICEBREAKER_ID = "665fca2007a8d1b86f631ce0"
        const val PREPARE_FOR_A_TEST_ICEBREAKER_ID = "665fc99e7957c36dbc5865ba"
        const val OTHER_ICEBREAKER_ID = "665fca7824565f1ef06f7118"

        const val PRO_SUBSCRIBER_ICEBREAKER_ID = "67eaff11542c46526736759f"

        const val TRAVEL_ABROAD_ICEBREAKER_ID = "665fc9488922c2cbc212912b"

        /**
         * Unlike the ids above, this is a plain val rather than a const, so it is read through the
         * companion object at run time.
         */
        val collection = "lesson_plans"
    }
}
