package com.quavavex.feature.onboarding

/**
 * Logs attempts and successes of sign-up with an outside provider.
 */
interface AuthTracker {
    enum class Method {
        Facebook,
        Google,
        WeChat,
    }

    fun trackAuthAttempted(method: Method)

    fun trackAuthSucceeded(method: Method)
}
