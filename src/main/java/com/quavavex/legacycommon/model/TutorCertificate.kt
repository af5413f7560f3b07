/*
 * Pairs a certificate with its user, type, optional file name and localized type.
 */
package com.quavavex.legacycommon.model

data class TutorCertificate(
    val id: String,
    val userId: String,
    val fileName: String?,
    val certificateType: String,
    val localizedCertificateType: String?,
)
