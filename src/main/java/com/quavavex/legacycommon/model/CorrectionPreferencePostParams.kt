package com.quavavex.legacycommon.model

import com.google.gson.annotations.SerializedName

/**
 * Body of studentProfiles that sets the correction preference: the chosen option's value.
 */
data class CorrectionPreferencePostParams(
    @SerializedName("userId")
    val userID: String,
    val data: Data,
) {
    data class Data(
        val profilePromptCategory: Int,
    )
}
