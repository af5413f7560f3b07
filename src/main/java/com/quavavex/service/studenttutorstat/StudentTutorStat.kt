/*
 * Holds, for one tutor and student pair, when they last met (possibly unknown) and how many
 * lessons they have had together, in a form Moshi can serialize.
 */
package com.quavavex.service.studenttutorstat

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.QuavavexModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

import java.time.Instant

@JsonClass(generateAdapter = true)
data class StudentTutorStat(
    override val id: String,
    val tutorId: String,
    val studentId: String,
    val lastMet: Instant?,
    val numLessonsTogether: Int,
) : GettableModel,
    CacheableModel<String>,
    QuavavexModel {

    companion object {
        const val COLLECTION_NAME = "student_tutor_stat"
    }
}
