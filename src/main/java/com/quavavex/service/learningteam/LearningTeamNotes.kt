/*
 * Body of the notes update, holding the replacement personal notes.
 */
package com.quavavex.service.learningteam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningTeamNotes(
    val personalNotes: String,
)
