/*
 * Shows a modal bottom sheet that reports an auto-renew failure with a fixed heading, the caller's
 * error message with a tappable contact-support span, and a full-width Done button. Tapping Done
 * and a dismiss request both call onDismiss, so the caller decides when the sheet goes away. A
 * contact-support tap is only passed on to the caller.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R as CommonR
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import com.quavavex.uicomponent.ClickableTextSpan
import kotlinx.collections.immutable.persistentListOf

/**
 * errorMessage has no default and must be given. Both callbacks default to no-ops, so if they are
 * left out, taps do nothing.
 */
@Composable
fun AutoRenewErrorBottomSheet(
    modifier: Modifier = Modifier,
    errorMessage: String,
    onContactSupportClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = Colors.gray100,
        sheetContent = {
            Column(
                modifier = modifier
                    .padding(horizontal = Spacing.spacing600),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = CommonR.string.something_went_wrong),
                    color = Colors.black,
                    style = Typography.Heading500.medium()
                )
                // The span gets the contact-support string and onContactSupportClick. Its
                // underline comes from turning a default TextStyle with underline decoration into
                // a SpanStyle.
                QuavavexClickableText(
                    text = errorMessage,
                    style = Typography.Size300.regular(),
                    spans = persistentListOf(
                        ClickableTextSpan(
                            text = stringResource(id = CommonR.string.contact_support),
                            style = TextStyle.Default
                                .copy(textDecoration = TextDecoration.Underline)
                                .toSpanStyle(),
                            onClick = onContactSupportClick
                        )
                    )
                )
                // This button calls onDismiss, the same callback as a dismiss request, so both
                // ways of closing behave alike. Its vertical padding adds to the column's spacedBy
                // gap.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing600),
                    onClick = onDismiss,
                    color = ButtonColor.Primary,
                    size = ButtonSize.Large,
                    text = stringResource(id = CommonR.string.done)
                )
            }
        }
    )
}

@Preview
@Composable
private fun AutoRenewErrorBottomSheetPreview() {
    // Only the required message is passed, so the callbacks here are the default no-ops.
    AutoRenewErrorBottomSheet(errorMessage = "Something wrong!")
}
