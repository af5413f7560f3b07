/*
 * Request and response bodies for the user calls. @JsonClass generates a Moshi adapter for each
 * class, so the Kotlin property names are the JSON keys unless @Json renames one. Nullable
 * properties may be missing or null in the JSON, while non-null ones are required.
 */
package com.quavavex.service.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailBody(
    val email: String,
)

/**
 * accountTypes are the roles the new account takes (e.g. student).
 */
@JsonClass(generateAdapter = true)
data class CreateAccountWithPhoneBody(
    val phoneNumber: String,
    val verificationCode: String,
    val captchaToken: String?,
    val accountTypes: List<String>,
)

@JsonClass(generateAdapter = true)
data class VerifyPhoneBody(
    val code: String,
)

/**
 * captchaToken defaults to null, so callers may leave it out.
 */
@JsonClass(generateAdapter = true)
data class RequestSendSmsCodeBody(
    val phoneNumber: String,
    val captchaToken: String? = null,
)

@JsonClass(generateAdapter = true)
data class ResetPasswordBody(
    val email: String,
    val password: String,
    val code: String,
)

@JsonClass(generateAdapter = true)
data class UpdateSelfVerificationRequestBody(
    val isSelfVerifiedForGroups: Boolean,
)

/**
 * Returned by getSignupConfig; phone is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class SignupConfig(
    val phone: PhoneConfiguration,
)

@JsonClass(generateAdapter = true)
data class RegionInformation(
    val regionCode: String,
)

@JsonClass(generateAdapter = true)
data class ShowIeltsUpsellsResult(
    val showUpsells: Boolean,
)

@JsonClass(generateAdapter = true)
data class IeltsDiscount(
    val discount: Double,
)

/**
 * The JSON key is id, and the Kotlin property assessmentId holds its value.
 */
@JsonClass(generateAdapter = true)
data class PlacementQuiz(
    @Json(name = "id") val assessmentId: String,
)

/**
 * Only id is required; userId and uniqueId read as null when missing.
 */
@JsonClass(generateAdapter = true)
data class PosthogUserUniqueId(
    val id: String,
    val userId: String?,
    val uniqueId: String?,
)

@JsonClass(generateAdapter = true)
data class ZendeskJwt(
    val jwtToken: String,
)
