/*
 * Draws one tappable row for a sign-in method: the method's icon, its title and a trailing arrow,
 * inside an outlined box. Taps anywhere on the box pass the same AuthMethod back through
 * onAuthItemClick, so the caller decides what choosing a method does. The row keeps no state of
 * its own. A preview renders it with the Google OAuth method.
 */
package com.quavavex.email.verification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.email.verification.AuthMethod
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.interactive200TextStyle

/**
 * The icon and title come from authMethod.iconRes and authMethod.titleRes, so any AuthMethod shown
 * here must supply both resources.
 */
@Composable
fun AuthItemView(
    authMethod: AuthMethod,
    modifier: Modifier = Modifier,
    onAuthItemClick: (AuthMethod) -> Unit,
) {
    // clickable is chained after fillMaxWidth on the caller's modifier, so the whole full-width
    // box is the tap target, not just the title text.
    OutlinedBox(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onAuthItemClick(authMethod) },
        borderColor = Colors.gray200,
        contentPadding = Spacing.spacing300,
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing300),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Unspecified tint keeps the drawable's own colours. The null description marks the
            // icon as decorative because the title beside it already names the method.
            Icon(
                painter = painterResource(authMethod.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Spacing.spacing600)
                    .size(ButtonDefaults.IconSize)
                    .align(Alignment.CenterVertically),
                tint = Color.Unspecified,
            )
            // weight(1f) gives the title all the leftover width, which pins the arrow to the end
            // of the row whatever the title's length.
            QuavavexText(
                text = stringResource(authMethod.titleRes),
                style = interactive200TextStyle(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Spacing.spacing600)
                    .align(Alignment.CenterVertically),
            )
            // The arrow is laid out at 24dp, then drawn at 0.8 scale (about 19.2dp) and half
            // opacity. Scale does not shrink the space it takes in the row.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_24dp),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .scale(0.8f)
                    .alpha(0.5f)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * Uses a fixed outer padding and a no-op click handler, so it only shows the layout.
 */
@Composable
internal fun PreviewEmailVerificationOAuthItem() {
    val modifier = Modifier.padding(Spacing.spacing400)
    val method = AuthMethod.OAuth.GOOGLE
    AuthItemView(
        modifier = modifier,
        authMethod = method,
        onAuthItemClick = {},
    )
}
