package com.quavavex.network

/**
 * The headers that every request to the app's server carries, signed in (Authed) or not
 * (UnAuthed). The cookie and the csrf header hold the same token.
 */
sealed class Headers {
    /**
     * Header name to value, in the order they are set.
     */
    abstract fun toMap(): Map<String, String>

    data class Authed(
        val sessionToken: String,
        val acceptLanguage: String,
        val cookie: String,
        val csrfToken: String,
        val language: String,
        val userAgent: String,
        val distribution: String,
    ) : Headers() {
        override fun toMap(): Map<String, String> = linkedMapOf(
            AUTHORIZATION to sessionToken,
            ACCEPT_LANGUAGE to acceptLanguage,
            COOKIE to cookie,
            CSRF to csrfToken,
            INTERFACE_LANGUAGE to language,
            USER_AGENT to userAgent,
            DISTRIBUTION to distribution,
        )
    }

    data class UnAuthed(
        val acceptLanguages: String,
        val cookie: String,
        val csrfToken: String,
        val locale: String,
        val userAgent: String,
        val distribution: String,
    ) : Headers() {
        override fun toMap(): Map<String, String> = linkedMapOf(
            ACCEPT_LANGUAGE to acceptLanguages,
            COOKIE to cookie,
            CSRF to csrfToken,
            INTERFACE_LANGUAGE to locale,
            USER_AGENT to userAgent,
            DISTRIBUTION to distribution,
        )
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val COOKIE = "Cookie"
        const val CSRF = "X-CSRF"
        const val INTERFACE_LANGUAGE = "X-QUAVAVEX-INTERFACE-LANG"
        const val USER_AGENT = "User-Agent"
        const val DISTRIBUTION = "X-QUAVAVEX-DISTRIBUTION"
    }
}
