/*
 * Draws a flat, gray, rounded card that points the user to a kids experience. The card holds a
 * bold title and a lighter subtitle on the left, both taken from string resources, and a small
 * round arrow button on the right. The card and the arrow button receive the same onClick, so
 * tapping either one runs the single callback the caller passes in. A preview function renders the
 * card with its default no-op click.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.preview.DefaultPreviews
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.CircleCTA

/**
 * The opt-in is required because the Material Card overload that accepts onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KidsRedirectCard(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // An elevation of 0.dp gives the card no shadow, so only the gray100 background sets it apart
    // from the screen behind it.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = Colors.gray100,
        elevation = 0.dp,
        content = {
            Row(
                modifier = Modifier.padding(
                    vertical = Spacing.spacing400,
                    horizontal = Spacing.spacing400,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column whatever width is left after the spacer and the
                // 32dp button, so a long title wraps instead of pushing the arrow off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(id = R.string.kids_redirect_title),
                        style = Typography.Size200.medium(),
                        fontWeight = FontWeight.Bold,
                    )
                    // This small gap keeps the subtitle from sitting directly against the title.
                    Spacer(modifier = Modifier.height(Spacing.spacing50))
                    Text(
                        text = stringResource(id = R.string.kids_redirect_subtitle),
                        style = Typography.Size200.light(),
                    )
                }
                // This fixed gap keeps the text from running into the button when the column fills
                // its width.
                Spacer(modifier = Modifier.width(Spacing.spacing200))
                // The button reuses the card's onClick. Its 20dp icon, minus 2dp of padding on
                // each side, sits inside a 32dp circle.
                CircleCTA(
                    onClick = onClick,
                    modifier = Modifier.size(32.dp),
                    icon = {
                        Icon(
                            modifier = Modifier
                                .size(20.dp)
                                .padding(2.dp),
                            painter = painterResource(id = R.drawable.icon_glyph_arrow_forward),
                            contentDescription = "",
                        )
                    }
                )
            }

        })
}


/**
 * The default onClick does nothing, so this preview only shows the layout.
 */
@DefaultPreviews
@Composable
fun KidsRedirectCardReview() {
    KidsRedirectCard()
}
