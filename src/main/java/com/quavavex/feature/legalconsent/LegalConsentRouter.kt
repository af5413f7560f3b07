package com.quavavex.feature.legalconsent

/** Navigation callbacks for the Legal Consent screen. */
data class LegalConsentRouter(
    val onClose: () -> Unit,
    val onSignOut: () -> Unit,
    val onOpenLink: (path: String) -> Unit,
)
