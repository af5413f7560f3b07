/*
 * Holds one tutor record that Moshi reads and writes through a generated adapter. The JSON key
 * "tutor_badges" maps to tutorBadges. isIeltsApproved and tutoringTier have no defaults, so every
 * constructor call must pass them, even as null.
 */
package com.quavavex.service.tutor

import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Represents a tutor in the system
 */
@JsonClass(generateAdapter = true)
data class Tutor(
    override val id: String,
    val userId: String,
    val displayName: String,
    val avatarDynamicUrl: String? = null,
    @Json(name = "tutor_badges")
    val tutorBadges: List<String>? = null,
    val certified: List<String>? = null,
    val approvedTime: Instant? = null,
    val isSuperTutor: Boolean? = false,
    val isIeltsApproved: Boolean?,
    val tutoringTier: TutoringTier?,
    val userlink: String? = null,
) : GettableModel, CacheableModel<String> {
    /**
     * Collection name string for tutor records, reachable without an instance.
     */
    companion object { const val COLLECTION_NAME = "tutors" }
}
