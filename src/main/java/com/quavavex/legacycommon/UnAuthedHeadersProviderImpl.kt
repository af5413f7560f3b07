/*
 * Builds the request headers used before a user is authenticated. It combines the device's unique
 * ID, locale settings, the app's user agent and the build distribution into one Headers.UnAuthed
 * value.
 */
package com.quavavex.legacycommon

import com.quavavex.environment.Environment
import com.quavavex.network.Headers
import com.quavavex.network.UnAuthedHeadersProvider
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.UniqueIdProvider
import java.util.Locale
import javax.inject.Inject

class UnAuthedHeadersProviderImpl
@Inject constructor(
    private val appInfoProvider: AppInfoProvider,
    private val uniqueIdProvider: UniqueIdProvider,
    private val localeProvider: LocaleProvider,
    private val environment: Environment,
) : UnAuthedHeadersProvider {
    override fun provide(): Headers.UnAuthed {
        // The same token fills both the cookie and the csrfToken field, so the two always match;
        // an ID of abc123 gives the cookie csrfToken=androidabc123.
        val csrfToken = "android${uniqueIdProvider.getUniqueId()}"
        return Headers.UnAuthed(
            acceptLanguages = Locale.getDefault().language,
            cookie = "csrfToken=$csrfToken",
            csrfToken = csrfToken,
            locale = localeProvider.getLanguage(),
            userAgent = appInfoProvider.provideUserAgent(),
            distribution = environment.distribution.toString(),
        )
    }
}
