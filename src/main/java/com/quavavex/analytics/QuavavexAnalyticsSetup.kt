package com.quavavex.analytics

import android.content.Intent

/**
 * Starts the store-analytics SDK from the launching intent; deep links that the SDK resolves go to
 * [deepLinkCallback].
 */
interface QuavavexAnalyticsSetup {
    fun initialize(
        intent: Intent,
        deepLinkCallback: (DeepLinkResult) -> Unit,
    )
}
