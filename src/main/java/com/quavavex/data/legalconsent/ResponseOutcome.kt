package com.quavavex.data.legalconsent

import com.quavavex.service.legalconsent.LegalConsentScreen

/**
 * Result of respond. Failed covers network errors and every API error other than 409.
 */
sealed interface ResponseOutcome {
    /** Recorded; [screen] is the chained screen to show, or null to complete. */
    data class Next(
        val screen: LegalConsentScreen?,
    ) : ResponseOutcome

    /** The server answered with 409 Conflict. */
    data object Stale : ResponseOutcome

    data object Failed : ResponseOutcome
}
