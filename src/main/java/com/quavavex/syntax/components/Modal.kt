/*
 * Builds a full-width dialog card with a close icon in the top-right corner, a one-line title,
 * optional body text under a divider, an optional caller-supplied slot, and up to two stacked
 * full-width buttons. The composable holds no state of its own. Every action is passed to the
 * caller's lambdas, so the caller decides when the modal goes away. A preview renders it with
 * sample text, both buttons and an empty slot.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.syntax.util.SampleStrings

/**
 * A null primaryButtonText or secondaryButtonText leaves that button out. The close icon calls
 * only onClose, while a back press or an outside tap calls only onDismissRequest. Callers that
 * want both paths to hide the modal must handle both lambdas.
 */
@Composable
fun Modal(
    titleText: String,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    modifier: Modifier = Modifier,
    bodyText: String? = null,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = false,
    primaryLoading: Boolean = false,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = true,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onClose: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    content: (@Composable () -> Unit)? = null
) {
    // Turning off usePlatformDefaultWidth lets the card span the window width, so the card's own
    // padding sets the side margins. Outside taps are ignored unless dismissOnClickOutside is
    // passed as true.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
                usePlatformDefaultWidth = false
            )
    ) {
        // The caller's modifier comes first in the chain, ahead of the width, height and padding
        // settings added here.
        Card(
            modifier =
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Spacing.spacing400),
            backgroundColor = Colors.gray100,
            shape = RoundedCornerShape(CornerRounding.radius_medium)
        ) {
            // The close button sits over the top-right corner of the Column content rather than
            // pushing it down.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
            ) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_modal_close),
                        contentDescription = "Close"
                    )
                }
            }

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing500)
            ) {
                // The end padding keeps the title from running under the close icon. With maxLines
                // = 1, a long title such as the preview's is cut to a single line.
                Text(
                    style = Typography.Heading400.regular(),
                    color = SyntaxTheme.colors.textPrimary,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(end = Spacing.spacing800),
                    maxLines = 1,
                    text = titleText
                )

                // The check is only for null, so an empty bodyText still draws the divider and its
                // vertical padding.
                if (bodyText != null) {
                    Divider(
                        modifier =
                            Modifier.padding(
                                vertical = Spacing.spacing400
                            )
                    )

                    Text(
                        style = Typography.Size200.paragraph(),
                        color = SyntaxTheme.colors.textPrimary,
                        text = bodyText
                    )
                }

                // This gap is a fixed 24dp rather than a Spacing token. It appears whenever a slot
                // is given, even an empty one.
                if (content != null) {
                    Spacer(Modifier.height(24.dp))
                    content()
                }

                // This gap is always added, even when both button texts are null.
                Spacer(Modifier.height(Spacing.spacing800))

                if (primaryButtonText != null) {
                    // The button is disabled while loading, whatever primaryEnabled says. For
                    // example, primaryEnabled = true with primaryLoading = true gives enabled =
                    // false, so no repeat click fires during the load.
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.Medium,
                        text = primaryButtonText,
                        loading = primaryLoading,
                        color = ButtonColor.Primary,
                        enabled = primaryEnabled && !primaryLoading,
                        onClick = onPrimaryClick
                    )
                }

                // The gap lives inside this branch, so it appears only when a secondary button
                // exists. It appears even if the primary button was omitted.
                if (secondaryButtonText != null) {
                    Spacer(Modifier.height(Spacing.spacing300))
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.Medium,
                        text = secondaryButtonText,
                        color = ButtonColor.Secondary,
                        onClick = onSecondaryClick,
                        enabled = secondaryEnabled
                    )
                }
            }
        }
    }
}

@DevicePreview
@Composable
fun ModalPreview() {
    Box(Modifier.fillMaxSize()) {
        // The trailing empty lambda is a non-null slot, so the preview also shows the 24dp content
        // gap.
        Modal(
            titleText = SampleStrings.HEADER_LONG,
            primaryButtonText = "Primary",
            secondaryButtonText = "Secondary",
            bodyText = SampleStrings.SENTENCE,
            onPrimaryClick = {},
            onSecondaryClick = {},
            onDismissRequest = {}
        ) {
        }
    }
}
