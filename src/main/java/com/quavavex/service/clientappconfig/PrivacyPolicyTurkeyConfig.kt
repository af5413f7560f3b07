package com.quavavex.service.clientappconfig

import com.squareup.moshi.JsonClass

/**
 * How the privacy policy is shown to users in Turkey.
 */
@JsonClass(generateAdapter = true)
data class PrivacyPolicyTurkeyConfig(
    val includingCrossBorderDataTransfer: Boolean,
)
