package com.quavavex.service.tutorcertificate

import com.squareup.moshi.JsonClass

/**
 * A teaching certificate a tutor uploaded; localizedCertificateType is its type in the app's
 * language.
 */
@JsonClass(generateAdapter = true)
data class TutorCertificate(
    val id: String,
    val userId: String,
    val fileName: String?,
    val certificateType: String,
    val localizedCertificateType: String?,
)
