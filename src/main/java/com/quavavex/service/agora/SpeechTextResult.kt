/*
 * Holds the task id, creation time and status returned when a task starts.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeechTextResult(
    val taskId: String,
    val createTs: Long,
    val status: String
)
