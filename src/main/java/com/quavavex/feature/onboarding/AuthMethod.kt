package com.quavavex.feature.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.common.R as CommonR

/**
 * A way to log in or sign up, with the icon and title of its button. The title defaults to the
 * sign-up wording; the login options pass their own.
 */
sealed class AuthMethod(
    @DrawableRes val iconResId: Int?,
    @StringRes val titleRes: Int,
) {
    class Google(@StringRes titleRes: Int = CommonR.string.sign_up_with_google) :
        AuthMethod(R.drawable.social_icon_google, titleRes)

    class Facebook(@StringRes titleRes: Int = CommonR.string.sign_up_with_facebook) :
        AuthMethod(R.drawable.social_icon_facebook, titleRes)

    class WeChat(@StringRes titleRes: Int = CommonR.string.sign_up_with_wechat) :
        AuthMethod(CommonR.drawable.social_icon_wechat, titleRes)

    class Email(@StringRes titleRes: Int = CommonR.string.sign_up_with_email) :
        AuthMethod(R.drawable.ic_email_signup, titleRes)

    class PhoneNumber(@StringRes titleRes: Int = CommonR.string.continue_with_phone_number) :
        AuthMethod(null, titleRes)
}

fun AuthMethod.toAuthOptionState(loggingTag: LoggingTag?, color: ButtonColor): AuthOptionState =
    AuthOptionState(authMethod = this, loggingTag = loggingTag, color = color)
