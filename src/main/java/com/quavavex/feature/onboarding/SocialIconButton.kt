/*
 * Wraps the design-system Button so it can show an optional 24dp vector image before its label and
 * route clicks through an optional logging tag. The preview stacks four full-width variants in one
 * padded column: Google, Google under a dark theme, Facebook in the secondary colour, and an email
 * button with no icon.
 */
package com.quavavex.feature.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * A null text becomes an empty label, and a null icon leaves the leading slot blank. The click
 * handler given to Button is whatever tag.loggedOnClick builds around onClick, even when tag is
 * null.
 */
@Composable
internal fun SocialIconButton(
    @DrawableRes icon: Int?,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Large,
    color: ButtonColor = ButtonColor.Primary,
    text: String? = null,
    contentDescription: String? = null,
    tag: LoggingTag? = null,
    onClick: () -> Unit = {},
) {
    Button(
        text = text.orEmpty(),
        modifier = modifier,
        color = color,
        size = size,
        leadingIcon = {
            if (icon != null) {
                // The id must point to a vector drawable, because ImageVector.vectorResource
                // parses vector XML. The image stays 24dp for every ButtonSize.
                Image(
                    modifier = Modifier.size(24.dp),
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = contentDescription,
                    alignment = Alignment.Center,
                )
            }
        },
        onClick = tag.loggedOnClick { onClick() },
    )
}

@Composable
@Preview
fun SocialIconButtonPreview() {
    Column(
        modifier = Modifier.padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        SocialIconButton(
            icon = R.drawable.social_icon_google,
            modifier = Modifier.fillMaxWidth(),
            text = "Sign up with Google",
        )
        // Only this second button is wrapped in SyntaxTheme with darkTheme = true, so the dark
        // rendering sits beside the others for comparison.
        SyntaxTheme(darkTheme = true) {
            SocialIconButton(
                icon = R.drawable.social_icon_google,
                modifier = Modifier.fillMaxWidth(),
                text = "Sign up with Google",
            )
        }
        SocialIconButton(
            icon = R.drawable.social_icon_facebook,
            modifier = Modifier.fillMaxWidth(),
            text = "Sign up with Facebook",
            color = ButtonColor.Secondary,
        )
        // Passing a null icon shows the text-only case, where the leading lambda draws nothing.
        SocialIconButton(
            icon = null,
            modifier = Modifier.fillMaxWidth(),
            text = "Sign up with email",
            color = ButtonColor.Secondary,
        )
    }
}
