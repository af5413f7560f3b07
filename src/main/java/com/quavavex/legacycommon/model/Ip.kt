/*
 * Asks the server for the device's country and locale, sending the device language, and saves the
 * reply under a single key so that `get` can read it back later without a network call.
 */
package com.quavavex.legacycommon.model

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.LocalStorage
import java.util.Locale
import timber.log.Timber

data class Ip(
        val geoCountry: String,
        val locale: String) {

    fun save(): Boolean {
        return LocalStorage.save(KEY_IP, this)
    }

    companion object {
        const val KEY_IP = "Ip"
        const val CHINA = "CN"
        const val TURKEY = "TR"

        @JvmStatic
        fun get(): Ip? {
            // Reads back the value that `fetch` last saved under KEY_IP.
            return LocalStorage.load(KEY_IP, Ip::class.java)
        }

        @JvmStatic
        fun fetch() {
            QuavavexClient.get()
                    .getIp(Locale.getDefault().language, "student")
                    .enqueue(QuavavexClient.callback<Ip>()
                            .success { ip: Ip ->
                                Timber.i("Fetched ip")
                                // Saving here is the only path that refreshes the stored value, so
                                // a failed fetch leaves any earlier result in place.
                                ip.save()
                            }
                            .failure { _, _ ->
                                Timber.i("Failed to fetch ip.")
                                false
                            }
                            .build())
        }
    }
}
