/*
 * Models a tutor record read by Moshi codegen. @Json maps objectID, _highlightResult and
 * tutor_badges onto Kotlin names. Every property after displayName has a default, so JSON may
 * leave those keys out.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * A tutor as the search index returns it.
 */
@JsonClass(generateAdapter = true)
data class AlgoliaTutor(
    @Json(name = "objectID") val id: String,
    val displayName: String?,
    val avatarUrl: String? = null,
    val englishAccent: String = "",
    val rating: Rating? = null,
    @Json(name = "_highlightResult") val highlightResult: HighlightResult? = null,
    val firstChat: Instant? = null,
    @Json(name = "tutor_badges") val tutorBadges: List<String>? = null,
) {
    /**
     * Both fields are nullable with no default, so an absent key reads as null.
     */
    @JsonClass(generateAdapter = true)
    data class Rating(
        val numReviews: Int?,
        val displayRating: String?,
    )

    /**
     * The parts of the record that matched the search.
     */
    @JsonClass(generateAdapter = true)
    data class HighlightResult(
        val tutorCertificates: List<Any>?,
    )
}

/**
 * hits is non-null and has no default, so a body without hits fails to parse.
 */
@JsonClass(generateAdapter = true)
data class AlgoliaTutors(
    val hits: List<AlgoliaTutor>,
)
