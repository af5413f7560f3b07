/*
 * Holds a start time as a Long under the JSON key "$date"; the dollar sign is escaped for Kotlin.
 */
package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The start time.
 */
@JsonClass(
        generateAdapter = true
)
public data class NuxOnboardingTimeSlotStartTime internal constructor(
        @Json(
                name = "\$date"
        ) public val date: Long
)
