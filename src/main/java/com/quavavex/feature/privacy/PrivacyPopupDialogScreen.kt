/*
 * Renders the body of a privacy consent dialog that keeps no state of its own. It shows a header
 * with a logo and title, then legal text with two tappable link spans, then a divider and a row
 * with disagree and agree buttons. Every user action is passed to one of the four callbacks, so
 * the caller decides what agreeing, declining or opening a document does.
 */
package com.quavavex.feature.privacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavavex.common.R as CommonR
import com.quavavex.legacycommon.R as LegacyCommonR
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan

import kotlinx.collections.immutable.persistentListOf

@Composable
fun PrivacyPopupDialogScreen(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onUserAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    // Both link labels are resolved up front because they are passed into the clickable spans
    // below rather than shown as separate text.
    val userAgreement = stringResource(CommonR.string.user_agreement)
    val privacyPolicy = stringResource(CommonR.string.privacy_policy)
    // One style is shared by both links. It keeps the body text's black colour, so the underline
    // is the only thing that sets the links apart visually.
    val linkStyle = SpanStyle(
        color = Colors.black,
        textDecoration = TextDecoration.Underline
    )
    Column(
        modifier = Modifier.padding(
            horizontal = Spacing.spacing500,
            vertical = Spacing.spacing600
        )
    ) {
        // SpaceBetween puts the logo at the start edge and the title at the end edge of the header
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the height is fixed at 30dp. The title string resource doubles as the
            // accessibility description.
            Image(
                painter = painterResource(id = LegacyCommonR.drawable.logo),
                contentDescription = stringResource(CommonR.string.welcome_to_quavavex),
                modifier = Modifier.height(30.dp)
            )
            Text(
                text = stringResource(CommonR.string.legal_doc_title_china),
                color = Colors.black,
                fontSize = 20.sp
            )
        }
        // Each span pairs a label with its own callback: tapping the user agreement text calls
        // onUserAgreementClick, and tapping the privacy policy text calls onPrivacyPolicyClick.
        // persistentListOf supplies an immutable list for the spans parameter.
        QuavavexClickableText(
            modifier = Modifier.padding(top = Spacing.spacing800),
            text = stringResource(CommonR.string.legal_doc_content),
            style = TextStyle(color = Colors.black),
            spans = persistentListOf(
                ClickableTextSpan(
                    text = userAgreement,
                    style = linkStyle,
                    onClick = onUserAgreementClick
                ),
                ClickableTextSpan(
                    text = privacyPolicy,
                    style = linkStyle,
                    onClick = onPrivacyPolicyClick
                )
            )
        )
        HorizontalDivider(modifier = Modifier.padding(top = Spacing.spacing500))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing600),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The disagree button comes first in the row and uses tertiary colouring. The agree
            // button comes last and uses primary colouring, which makes it the emphasised choice.
            Button(
                text = stringResource(CommonR.string.legal_doc_disagree),
                color = ButtonColor.Tertiary,
                size = ButtonSize.Medium,
                onClick = onDisagree
            )
            Button(
                text = stringResource(CommonR.string.legal_doc_agree),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = onAgree
            )
        }
    }
}

/**
 * The preview wraps the screen in SyntaxTheme so the theme's Colors and Spacing values render, and
 * passes no-op callbacks.
 */
@Preview
@Composable
private fun PrivacyPopupDialogScreenPreview() {
    SyntaxTheme {
        PrivacyPopupDialogScreen(
            onAgree = {},
            onDisagree = {},
            onUserAgreementClick = {},
            onPrivacyPolicyClick = {}
        )
    }
}
