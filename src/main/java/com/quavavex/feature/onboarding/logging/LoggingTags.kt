package com.quavavex.feature.onboarding.logging

import com.quavavex.analytics.tags.LoggingTag

/**
 * The log-in and sign-up buttons, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    LOGIN_WITH_EMAIL("login_with_email"),
    SIGNUP_WITH_EMAIL("signup_with_email"),
    SIGNUP_WITH_FACEBOOK("signup_with_facebook"),
    SIGNUP_WITH_GOOGLE("signup_with_google"),
    SIGNUP_WITH_PHONE_NUMBER("signup_with_phone_number"),
    SIGNUP_WITH_WECHAT("signup_with_wechat"),
}
