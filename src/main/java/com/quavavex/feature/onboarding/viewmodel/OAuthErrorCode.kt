package com.quavavex.feature.onboarding.viewmodel

/**
 * The error codes the server answers an outside-provider sign-in with; any other code is
 * [UNKNOWN].
 */
enum class OAuthErrorCode(val code: String?) {
    ACCOUNT_FOR_EMAIL_EXISTS("account_for_email_exists"),
    ACCOUNT_FOR_OAUTH_ID_EXISTS("account_for_oauth_id_exists"),
    NO_SUCH_USER("no_such_user"),
    UNKNOWN(null),
    ;

    companion object {
        fun from(code: String?): OAuthErrorCode = entries.firstOrNull { it.code != null && it.code == code } ?: UNKNOWN
    }
}
