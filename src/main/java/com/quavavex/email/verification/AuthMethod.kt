package com.quavavex.email.verification

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.common.R

/**
 * A way to confirm the account: one of the sign-in providers, or a link sent by email.
 */
sealed interface AuthMethod {
    @get:DrawableRes
    val iconRes: Int

    @get:StringRes
    val titleRes: Int

    enum class OAuth(override val iconRes: Int, override val titleRes: Int) : AuthMethod {
        FACEBOOK(R.drawable.social_icon_facebook, R.string.email_verification_with_facebook),
        GOOGLE(R.drawable.social_icon_google, R.string.email_verification_with_google),
        WECHAT(R.drawable.social_icon_wechat, R.string.email_verification_with_wechat),
    }

    object Email : AuthMethod {
        override val iconRes: Int = R.drawable.ic_email
        override val titleRes: Int = R.string.email_verification_with_email
    }
}
