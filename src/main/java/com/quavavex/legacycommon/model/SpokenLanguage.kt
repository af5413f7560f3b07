package com.quavavex.legacycommon.model

import com.google.gson.annotations.SerializedName

/**
 * A language a tutor speaks; for English, the dialect and the specific dialect pick the tutor's
 * flag.
 */
data class SpokenLanguage(
    val language: String?,
    val dialect: String?,
    @SerializedName("dialect_specific") val dialectSpecific: String?,
)
