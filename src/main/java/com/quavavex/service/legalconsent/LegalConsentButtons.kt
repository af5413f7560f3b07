/*
 * Consent screen buttons: agree is required, and every other button defaults to null.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalConsentButtons(
    val agree: LegalConsentButton,
    val reject: LegalConsentButton? = null,
    val selectAll: LegalConsentSelectAllButton? = null,
    val signOut: LegalConsentButton? = null,
    val later: LegalConsentButton? = null,
)
