package com.quavavex.service.usereventrecord

import com.squareup.moshi.JsonClass

/**
 * eventName is a UserEventRecord.UserEventName value.
 */
@JsonClass(generateAdapter = true)
data class CreateUserEventRecordBody(
    val userId: String,
    val eventName: String,
)
