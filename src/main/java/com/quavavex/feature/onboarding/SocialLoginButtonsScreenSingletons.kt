/*
 * Holds one composable lambda that shows SocialLoginButtonsScreen with all three providers turned
 * on.
 */
package com.quavavex.feature.onboarding

import androidx.compose.runtime.Composable

internal val socialLoginButtonsScreenLambda = @Composable {
    // Each click callback is an empty lambda, so taps run no caller action.
    SocialLoginButtonsScreen(
        showWechat = true,
        showGoogle = true,
        showFacebook = true,
        onWechatClick = {},
        onGoogleClick = {},
        onFacebookClick = {},
    )
}
