/*
 * Builds the authenticated request headers again on every provide() call, from the current session
 * token, a device-based CSRF token, two language sources, the user agent and the build
 * distribution. With no session, the template writes the text null inside the quotes of the
 * session header.
 */
package com.quavavex.legacycommon

import com.quavavex.environment.Environment
import com.quavavex.legacycommon.model.Session
import com.quavavex.network.AuthedHeadersProvider
import com.quavavex.network.Headers
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.UniqueIdProvider
import java.util.Locale
import javax.inject.Inject

class AuthedHeadersProviderImpl @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val appInfoProvider: AppInfoProvider,
    private val uniqueIdProvider: UniqueIdProvider,
    private val localeProvider: LocaleProvider,
    private val environment: Environment,
) : AuthedHeadersProvider {
    override fun provide(): Headers.Authed {
        val session: Session? = userSessionManager.session
        // One token value goes into both the cookie and the CSRF header, so the two always match
        // within a request.
        val csrfToken = "android${uniqueIdProvider.getUniqueId()}"
        // acceptLanguage comes from the JVM default Locale, while language comes from
        // localeProvider, so the two can differ.
        return Headers.Authed(
            sessionToken = "Quavavex session-token='${session?.token}'",
            acceptLanguage = Locale.getDefault().language,
            cookie = "csrfToken=$csrfToken",
            csrfToken = csrfToken,
            language = localeProvider.getLanguage(),
            userAgent = appInfoProvider.provideUserAgent(),
            distribution = environment.distribution.toString(),
        )
    }
}
