package com.quavavex.analytics

/**
 * Looks up the device's advertising id and hands it to [fetch]'s callback.
 */
interface AdvertisingIdProvider {
    fun fetch(onResult: (isIdFetch: Boolean, adId: String, source: String) -> Unit)
}
