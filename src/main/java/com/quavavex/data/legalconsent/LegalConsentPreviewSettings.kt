package com.quavavex.data.legalconsent

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.service.legalconsent.LegalConsentPreview
import com.quavavex.storage.LocalStorage
import javax.inject.Inject

/**
 * Reads developer-only preview settings for the legal consent display. Outside debug builds
 * this always returns `null`.
 */
class LegalConsentPreviewSettings @Inject constructor(
    private val localStorage: LocalStorage,
    private val environment: Environment,
) {
    /**
     * The active preview override, or `null` when neither a preview country nor the force flag
     * is set (always `null` outside debug builds).
     */
    fun current(): LegalConsentPreview? {
        // This is checked before any storage read, so stored preview keys have no effect outside
        // debug builds.
        if (environment.buildType != BuildType.DEBUG) return null
        // An empty stored country counts as unset.
        val country = localStorage.getString(KEY_COUNTRY, null)?.takeIf { it.isNotEmpty() }
        val force = localStorage.getBoolean(KEY_FORCE, false)
        // The force flag alone still yields a preview, with a null country.
        if (country == null && !force) return null
        return LegalConsentPreview(country, force)
    }

    private companion object {
        const val KEY_COUNTRY = "consent_preview_country"
        const val KEY_FORCE = "consent_preview_force"
    }
}
