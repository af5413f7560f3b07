package com.quavavex.feature.onboarding.viewmodel

/**
 * The outside providers a user can sign in with.
 */
enum class OAuthType {
    GOOGLE,
    FACEBOOK,
    WECHAT,
}
