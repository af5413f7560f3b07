/*
 * Builds the headers for requests sent without login, using the device locale, the Android ID and
 * the user agent.
 */
package com.quavavex.common

import com.quavavex.network.Headers
import com.quavavex.network.UnAuthedHeadersProvider

import java.util.Locale

import javax.inject.Inject

class UnAuthedHeadersProviderImpl @Inject constructor(
    private val appInfoProvider: AppInfoProvider
): UnAuthedHeadersProvider {
    override fun provide(): Headers.UnAuthed {
        // An Android ID of abc yields androidabc, which is used both as the device id and inside
        // the csrfToken value.
        val deviceId = "android${appInfoProvider.provideAndroidId()}"
        return Headers.UnAuthed(
            Locale.getDefault().language,
            "csrfToken=$deviceId",
            deviceId,
            "en",
            appInfoProvider.provideUserAgent()
        )
    }
}
