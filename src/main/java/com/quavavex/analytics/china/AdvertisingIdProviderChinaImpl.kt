/*
 * fetch never invokes onResult, so callers waiting on the callback receive no ID.
 */
package com.quavavex.analytics.china

import com.quavavex.analytics.AdvertisingIdProvider
import javax.inject.Inject

class AdvertisingIdProviderChinaImpl @Inject constructor() :
    AdvertisingIdProvider {

        override fun fetch(onResult: (isIdFetch: Boolean, adId: String, source: String) -> Unit) {
        }
}
