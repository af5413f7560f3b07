package com.quavavex.service.learningteam

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

/**
 * A tutor on the student's team, with the student's own notes about them.
 */
@JsonClass(generateAdapter = true)
data class LearningTeam(
    override val id: String,
    val tutorId: String,
    val isActive: Boolean,
    val personalNotes: String,
    val studentId: String,
) : GettableModel, CacheableModel<String> {
    companion object {
        const val COLLECTION_NAME = "learning_teams"
    }
}
