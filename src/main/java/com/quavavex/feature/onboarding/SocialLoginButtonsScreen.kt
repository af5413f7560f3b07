/*
 * Draws a vertical stack of full-width outlined sign-in buttons for Facebook, Google and WeChat,
 * each shown only when its flag is true. The screen holds no state: each visible button is drawn
 * by the private SocialLoginButton, which shows an icon beside a label and passes clicks straight
 * to the caller's lambda. A preview renders all three buttons inside SyntaxTheme.
 */
package com.quavavex.feature.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

@Composable
fun SocialLoginButtonsScreen(
    showGoogle: Boolean,
    showFacebook: Boolean,
    showWechat: Boolean,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onWechatClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing500, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of these blocks sets the on-screen order, Facebook then Google then WeChat,
        // whatever the parameter order.
        if (showFacebook) {
            SocialLoginButton(
                text = stringResource(R.string.facebook),
                iconRes = com.quavavex.legacycommon.R.drawable.ic_facebook,
                onClick = onFacebookClick
            )
            // A spacer follows each of the first two buttons but not WeChat's; with only Google
            // shown, the column still ends in this gap.
            Spacer(modifier = Modifier.height(Spacing.spacing100))
        }
        if (showGoogle) {
            SocialLoginButton(
                text = stringResource(R.string.google),
                iconRes = com.quavavex.legacycommon.R.drawable.google,
                onClick = onGoogleClick
            )
            Spacer(modifier = Modifier.height(Spacing.spacing100))
        }
        if (showWechat) {
            SocialLoginButton(
                text = stringResource(R.string.wechat),
                iconRes = com.quavavex.legacycommon.R.drawable.wechat,
                onClick = onWechatClick
            )
        }
    }
}

@Composable
private fun SocialLoginButton(
    text: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        border = BorderStroke(width = 1.dp, color = Colors.gray200)
    ) {
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the label text.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(size = Spacing.spacing600)
        )
        // OutlinedButton lays out its content in a RowScope, so weight(1f) lets the label fill the
        // width left after the icon; together with TextAlign.Start this keeps the label beside the
        // icon rather than centred in the button.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = Spacing.spacing200),
            color = Colors.black,
            textAlign = TextAlign.Start
        )
    }
}

@Preview
@Composable
private fun SocialLoginButtonsScreenPreview() {
    SyntaxTheme {
        // Every flag is true here so that the preview shows all three buttons, and each click
        // lambda does nothing.
        SocialLoginButtonsScreen(
            showGoogle = true,
            showFacebook = true,
            showWechat = true,
            onGoogleClick = {},
            onFacebookClick = {},
            onWechatClick = {}
        )
    }
}
