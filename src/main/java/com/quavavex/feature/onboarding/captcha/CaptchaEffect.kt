package com.quavavex.feature.onboarding.captcha

/** Represents an event when the captcha operations. */
sealed interface CaptchaEffect {

    data object Show : CaptchaEffect

    /**
     * Only sent with a non-empty token from server verification.
     */
    data class Valid(
        val token: String
    ) : CaptchaEffect

    data object Invalid : CaptchaEffect
}
