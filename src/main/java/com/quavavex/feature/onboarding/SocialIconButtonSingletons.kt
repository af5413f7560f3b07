/*
 * Holds one composable lambda that renders a fixed, full-width Google sign-up SocialIconButton.
 */
package com.quavavex.feature.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * As a top-level val, it is created once and reused by each reference.
 */
internal val socialIconButtonLambda = @Composable {
    SocialIconButton(
        icon = R.drawable.social_icon_google,
        modifier = Modifier.fillMaxWidth(),
        text = "Sign up with Google",
    )
}
