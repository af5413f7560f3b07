/*
 * Shows a modal promotional dialog with a picture, a caller-supplied title and description, a
 * terms link and two action buttons. The dialog keeps no state of its own: it reports each user
 * action through a callback, and the caller decides whether to hide it. The preview at the end
 * renders it with sample text and the default no-op callbacks.
 */
package com.quavavex.uicomponent.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.quavavex.common.R as CommonR
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

/**
 * Every parameter has a default, so callers pass only the text and callbacks they need. An empty
 * title or description still gets a Text with its padding, which leaves blank space in the layout.
 */
@Composable
fun PromoDialog(
    modifier: Modifier = Modifier,
    title: String = "",
    description: String = "",
    onClose: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onClaim: () -> Unit = {},
    onTermsClick: () -> Unit = {}
) {
    // Back press and taps outside the dialog call onDismiss, the same callback as the secondary
    // button, so the caller cannot tell these apart. The close icon calls onClose.
    Dialog(onDismissRequest = onDismiss) {
        // The caller's modifier is applied only to this outer Box, so size or padding passed in
        // shapes the whole card, not the inner content.
        Box(
            modifier = modifier.background(
                color = Colors.gray200,
                shape = RoundedCornerShape(CornerRounding.radius_large)
            )
        ) {
            // align is available because this sits in the Box scope, and TopEnd pins the button to
            // the card's top-right corner. That placement does not depend on the Column's layout.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing_16,
                        end = Spacing.spacing_16
                    )
                    .align(Alignment.TopEnd)
            ) {
            }
            Column(
                modifier = Modifier.padding(Spacing.spacing_32),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null contentDescription marks the picture as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.promo_big),
                    contentDescription = null,
                )
                Text(
                    text = title,
                    color = Colors.gray800,
                    style = Typography.Heading500.bold(),
                    modifier = Modifier.padding(top = Spacing.spacing_24)
                )
                Text(
                    text = description,
                    color = Colors.gray900,
                    style = Typography.Size300.regular(),
                    modifier = Modifier.padding(vertical = Spacing.spacing_16)
                )

                // The explicit fontWeight takes precedence over the weight inside the link style.
                // The text keeps the link styling but uses the regular weight.
                Text(
                    color = Colors.gray900,
                    style = Typography.Size300.link(),
                    text  = stringResource(id = CommonR.string.promo_terms_link_text),
                    fontWeight = Typography.Size300.regular().fontWeight,
                    modifier = Modifier
                        .clickable {
                            // Only this text is clickable, so the tap area for the terms link is
                            // limited to the text's bounds.
                            onTermsClick()
                        },
                )
                // align(End) overrides the Column's Start alignment for this row alone, so the
                // buttons sit at the right edge.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = Spacing.spacing_24)
                ) {
                    Button(
                        text = stringResource(id = CommonR.string.promo_action_dismiss),
                        color = ButtonColor.Secondary,
                        onClick = onDismiss
                    )
                    // Keeps a fixed 12-step gap between the secondary and primary buttons.
                    Spacer(modifier = Modifier.width(Spacing.spacing_12))
                    Button(
                        text = stringResource(id = CommonR.string.promo_action_claim),
                        onClick = onClaim
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewPromoDialog() {
    // The callbacks are left at their no-op defaults, so taps in the preview do nothing.
    PromoDialog(
        title = "Get 40% OFF any Examplo product through Black Friday! ",
        description = "Use code: Examplo-English at checkout"
    )
}
