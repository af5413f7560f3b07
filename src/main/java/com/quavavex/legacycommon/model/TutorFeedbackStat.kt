/*
 * Links one tutor to one feedback option with the tier reached there; Gson reads the tier from its
 * lowercase name.
 */
package com.quavavex.legacycommon.model

import com.google.gson.annotations.SerializedName

/**
 * The tier a tutor reached for one feedback option.
 */
data class TutorFeedbackStat(
    val id: String,
    val tutorId: String,
    val feedbackOptionId: String,
    val tier: Tier,
) {
    /**
     * Each constant maps from its lowercase JSON name, for example "gold" to GOLD.
     */
    enum class Tier {
        @SerializedName("unknown")
        UNKNOWN,
        @SerializedName("bronze")
        BRONZE,
        @SerializedName("silver")
        SILVER,
        @SerializedName("gold")
        GOLD,
    }
}
