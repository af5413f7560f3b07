/*
 * Each constant hands its snake-case tag to InstrumentationEvent, and each of the three providers
 * has one attempt event and one success event, six in all.
 */
package com.quavavex.feature.onboarding.logging

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * Sign-up with an outside provider, attempted and succeeded.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    FACEBOOK_SIGNUP_ATTEMPT("facebook_signup_attempt"),
    FACEBOOK_SIGNUP_SUCCESS("facebook_signup_success"),
    GOOGLE_SIGNUP_ATTEMPT("google_signup_attempt"),
    GOOGLE_SIGNUP_SUCCESS("google_signup_success"),
    WECHAT_SIGNUP_ATTEMPT("wechat_signup_attempt"),
    WECHAT_SIGNUP_SUCCESS("wechat_signup_success"),
}
