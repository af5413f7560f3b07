/*
 * Exposes the privacy document URLs and the overview flag from PrivacyProvider as a fixed UiState.
 */
package com.quavavex.feature.privacy

import androidx.lifecycle.ViewModel

import com.quavavex.privacyapi.PrivacyProvider

import javax.inject.Inject

class PrivacyViewModel @Inject constructor(
    privacyProvider: PrivacyProvider
) : ViewModel() {
    /**
     * The state is read from the provider once, at construction. Later changes in the provider are
     * not reflected.
     */
    val uiState = UiState(
        privacyPolicyUrl = privacyProvider.privacyUrl,
        userAgreementUrl = privacyProvider.agreementUrl,
        showOverview = privacyProvider.showOverView
    )

    data class UiState(
        val privacyPolicyUrl: String,
        val userAgreementUrl: String,
        val showOverview: Boolean
    )
}
