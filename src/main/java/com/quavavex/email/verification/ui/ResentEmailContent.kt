/*
 * Shows the confirmation after a verification email is sent: a title, a line naming the recipient
 * address taken from the EmailSent state, and an outlined resend prompt. The composable keeps no
 * state of its own. It reads everything from its parameters and reports taps only through
 * onResendClick, so the caller decides what resending does.
 */
package com.quavavex.email.verification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.email.verification.EmailVerificationUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.headline200TextStyle
import com.quavavex.uicomponent.primary100TextStyle

@Composable
internal fun ResentEmailContent(
    uiState: EmailVerificationUiState.EmailSent,
    modifier: Modifier = Modifier,
    onResendClick: () -> Unit
) {
    // Chained paddings add up, so the content is inset by spacing700 horizontally and by
    // spacing700 plus spacing300 vertically. Both paddings come after fillMaxWidth, so the column
    // still spans the full width and the insets fall inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing700)
            .padding(horizontal = 0.dp, vertical = Spacing.spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        QuavavexText(
            text = stringResource(id = R.string.email_verification_sent_title),
            style = headline200TextStyle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing400)
        )

        // The email is nullable. A null address is formatted as an empty string, so the sentence
        // still renders, just without an address, rather than receiving a null format argument.
        QuavavexText(
            text = stringResource(
                id = R.string.email_verification_send_to,
                uiState.email ?: ""
            ),
            style = body100TextStyle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing700)
        )

        // The click handler sits on the box rather than the text, so a tap anywhere inside the
        // outlined area, border included, fires onResendClick. The transparent background lets the
        // parent's background show through.
        OutlinedBox(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onResendClick),
            backgroundColor = Color.Transparent,
            borderColor = Colors.gray100,
            content = {
                QuavavexText(
                    text = stringResource(id = R.string.email_verification_resend_notification),
                    style = primary100TextStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        )
    }
}

@Preview
@Composable
fun PreviewResentEmailContent() {
    // The preview uses a sample address and a no-op callback, so taps in the preview do nothing.
    ResentEmailContent(
        uiState = EmailVerificationUiState.EmailSent("test@sample.example"),
        onResendClick = { }
    )
}
