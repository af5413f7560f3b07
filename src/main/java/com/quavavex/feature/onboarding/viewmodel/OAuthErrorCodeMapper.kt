/*
 * Turns an OAuth error code and an optional provider into user-facing text from resources. For
 * account-exists codes, Google, Facebook and WeChat fill the provider name into
 * account_oauth_id_exist, while a null or any other provider falls back to the generic "account
 * exists, log in instead" text. NO_SUCH_USER has its own text, and every other code gets the
 * generic OAuth error.
 */
package com.quavavex.feature.onboarding.viewmodel

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

class OAuthErrorCodeMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) {

    fun get(input: OAuthErrorCode, type: OAuthType?) = with(resourceManager) {
        when (input) {
            OAuthErrorCode.ACCOUNT_FOR_EMAIL_EXISTS, OAuthErrorCode.ACCOUNT_FOR_OAUTH_ID_EXISTS -> when (type) {
                OAuthType.GOOGLE -> getString(
                    R.string.account_oauth_id_exist,
                    getString(R.string.google),
                )

                OAuthType.FACEBOOK -> getString(
                    R.string.account_oauth_id_exist,
                    getString(R.string.facebook),
                )

                OAuthType.WECHAT -> getString(
                    R.string.account_oauth_id_exist,
                    getString(R.string.wechat),
                )

                else -> getString(R.string.account_exist_login_instead)
            }

            OAuthErrorCode.NO_SUCH_USER -> getString(R.string.no_such_user_signup_instead)

            else -> getString(R.string.generic_oauth_error)
        }
    }
}
