/*
 * Names who started a rescheduling, read and written as the JSON strings "intent" and "other".
 */
package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.Json

enum class ReschedulingInitiator {
    @Json(name = "intent") INTENT,
    @Json(name = "other") OTHER,
}
