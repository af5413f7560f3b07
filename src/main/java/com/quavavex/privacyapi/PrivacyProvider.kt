package com.quavavex.privacyapi

interface PrivacyProvider {
    /**
     * Absolute URLs, ready to load directly in a web view.
     */
    val privacyUrl: String

    val agreementUrl: String

    /**
     * Whether to show the page in overview mode. The China implementation returns true for the kids platform.
     */
    val showOverView: Boolean
}
