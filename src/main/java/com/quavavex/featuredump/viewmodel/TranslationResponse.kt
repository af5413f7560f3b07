package com.quavavex.featuredump.viewmodel

/**
 * Value type that pairs response text with an integer request id.
 */
data class TranslationResponse(
    val text: String,
    val requestId: Int
)
