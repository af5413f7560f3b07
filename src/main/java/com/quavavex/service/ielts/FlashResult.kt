package com.quavavex.service.ielts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The transcript of one channel of a recording in a [TencentSpeechResult]: its whole [text] and its sentences.
 */
@JsonClass(generateAdapter = true)
data class FlashResult(
    val text: String,
    @Json(name = "channel_id") val channelId: Int,
    @Json(name = "sentence_list") val sentenceList: List<Sentence>,
)
