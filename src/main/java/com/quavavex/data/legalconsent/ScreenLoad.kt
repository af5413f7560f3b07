package com.quavavex.data.legalconsent

import com.quavavex.service.legalconsent.LegalConsentScreen

/**
 * Result of loadScreen. Only Show keeps a current screen; Nothing and Failed clear it.
 */
sealed interface ScreenLoad {
    /** Show this screen. */
    data class Show(
        val screen: LegalConsentScreen,
    ) : ScreenLoad

    /** No screen to show. */
    data object Nothing : ScreenLoad

    /** Couldn't load a known screen. [retryable] tells whether a retry may help. */
    data class Failed(
        val retryable: Boolean,
    ) : ScreenLoad
}
