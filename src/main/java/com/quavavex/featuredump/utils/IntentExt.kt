package com.quavavex.featuredump.utils

import android.content.Intent
import timber.log.Timber

const val KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds"

const val KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras"

const val KEY_DEEP_LINK_ARGS = "android-support-nav:controller:deepLinkArgs"

const val KEY_DEEP_LINK_INTENT = "android-support-nav:controller:deepLinkIntent"

/**
 * Sanitizes an incoming intent to block exploits that tamper with NavController
 * internal navigation bundles. This covers two vectors:
 *
 * 1. **Implicit `android-app://androidx.navigation` deep-links**, which would
 *    otherwise be handled by the Navigation component directly.
 *
 * 2. **Tampered [KEY_DEEP_LINK_IDS]**: a spoofed intent can embed arbitrary
 *    destination IDs in Navigation's bundles.
 *
 * Defense layers:
 * - Implicit `android-app://` URIs → a plain [Intent.ACTION_MAIN] intent.
 * - Intents whose [KEY_DEEP_LINK_EXTRAS] bundle is flagged with
 *   `isQuavavexNotification` → returned untouched.
 * - Everything else carrying [KEY_DEEP_LINK_IDS] → strip all Navigation bundles.
 */
fun Intent.sanitizeDeeplinkPayload(): Intent {
    // Block implicit android-app:// deep-links entirely
    val uriData = data
    if (uriData != null &&
        uriData.scheme == "android-app" &&
        uriData.host == "androidx.navigation"
    ) {
        Timber.w("Blocked implicit deep link attack: $data")
        return Intent(Intent.ACTION_MAIN)
    }

    // Sanitize Navigation component intent bundles
    if (hasExtra(KEY_DEEP_LINK_IDS)) {
        val extrasBundle = getBundleExtra(KEY_DEEP_LINK_EXTRAS)
        val isLegitimate = extrasBundle?.getBoolean("isQuavavexNotification", false) == true
        if (!isLegitimate) {
            Timber.w("Stripped unverified NavDeepLinkBuilder extras from intent")
            removeExtra(KEY_DEEP_LINK_IDS)
            removeExtra(KEY_DEEP_LINK_EXTRAS)
            removeExtra(KEY_DEEP_LINK_ARGS)
            removeExtra(KEY_DEEP_LINK_INTENT)
        }
    }
    return this
}
