package com.quavavex.email.verification

import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import javax.inject.Inject

/**
 * The sign-in providers that can confirm an account in this build: WeChat in China, Google and
 * Facebook elsewhere.
 */
class OAuthMethodsProvider @Inject constructor(
    private val environment: Environment,
) {
    fun provide(): List<AuthMethod.OAuth> =
        if (environment.distribution == Distribution.China) {
            listOf(AuthMethod.OAuth.WECHAT)
        } else {
            listOf(AuthMethod.OAuth.GOOGLE, AuthMethod.OAuth.FACEBOOK)
        }
}
