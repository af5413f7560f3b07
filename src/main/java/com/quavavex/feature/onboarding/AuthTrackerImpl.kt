/*
 * Sends one instrumentation event through the logging manager when an authentication attempt
 * starts and another when it succeeds, choosing the event by method. Both tag functions are when
 * expressions that return a value, so each must cover every AuthTracker.Method, and a new method
 * needs a branch in both. The same signup-named events are logged for every caller.
 */
package com.quavavex.feature.onboarding

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.tags.InstrumentationEvent
import com.quavavex.feature.onboarding.logging.InstrumentationEvents
import javax.inject.Inject

public class AuthTrackerImpl @Inject constructor(
    private val loggingManager: LoggingManager,
) : AuthTracker {

    public override fun trackAuthAttempted(method: AuthTracker.Method) {
        loggingManager.logEvent(attemptTag(method))
    }

    public override fun trackAuthSucceeded(method: AuthTracker.Method) {
        loggingManager.logEvent(successTag(method))
    }

    private fun attemptTag(method: AuthTracker.Method): InstrumentationEvent = when (method) {
        AuthTracker.Method.Facebook -> InstrumentationEvents.FACEBOOK_SIGNUP_ATTEMPT
        AuthTracker.Method.Google -> InstrumentationEvents.GOOGLE_SIGNUP_ATTEMPT
        AuthTracker.Method.WeChat -> InstrumentationEvents.WECHAT_SIGNUP_ATTEMPT
    }

    private fun successTag(method: AuthTracker.Method): InstrumentationEvent = when (method) {
        AuthTracker.Method.Facebook -> InstrumentationEvents.FACEBOOK_SIGNUP_SUCCESS
        AuthTracker.Method.Google -> InstrumentationEvents.GOOGLE_SIGNUP_SUCCESS
        AuthTracker.Method.WeChat -> InstrumentationEvents.WECHAT_SIGNUP_SUCCESS
    }
}
