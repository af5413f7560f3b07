package com.quavavex.service.curriculum

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

/**
 * A course: a sequence of lesson plans at one difficulty (1 beginner to 3 advanced).
 */
@JsonClass(generateAdapter = true)
data class Curriculum(
    override val id: String,
    val title: String,
    val difficulty: Int?,
    val lessonPlanIds: List<String>? = null,
    val icon: String? = null,
) : GettableModel, CacheableModel<String> {
    companion object {
        const val COLLECTION_NAME = "curricula"
    }
}
