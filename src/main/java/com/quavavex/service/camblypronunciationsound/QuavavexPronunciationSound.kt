package com.quavavex.service.camblypronunciationsound

import com.squareup.moshi.JsonClass

/**
 * A sound of English that the student can practise, with a sentence that shows it.
 */
@JsonClass(generateAdapter = true)
data class QuavavexPronunciationSound(
    val id: String,
    val title: String,
    val example: Example,
) {
    @JsonClass(generateAdapter = true)
    data class Example(
        val text: String,
    )
}
