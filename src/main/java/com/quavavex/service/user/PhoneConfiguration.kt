/*
 * Phone signup configuration; the annotation makes Moshi generate its JSON adapter.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneConfiguration(
    val enablePhoneSignup: Boolean,
    val regionCodeInformation: Map<String, RegionInformation>,
    val resendWindow: Int,
    val defaultCountry: String?
)
