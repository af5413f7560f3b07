/*
 * Shows a centered legal notice in which the user agreement and privacy policy phrases act as
 * links, each with its own callback. An optional checkbox can sit before the text. The component
 * keeps no state of its own: the checkbox shows isAgreed and reports each tap through
 * onAgreedChange. whiteText chooses between white and black text so the notice can appear on dark
 * or light backgrounds.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.common.R
import com.quavavex.syntax.components.Checkbox
import com.quavavex.syntax.preview.DefaultPreviews
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller must keep the agreed value and pass it back in as isAgreed. If it does not, the
 * checkbox will not change when tapped.
 */
@Composable
fun LegalDocument(
    modifier: Modifier = Modifier,
    whiteText: Boolean = false,
    legalDocumentText: String,
    onUserAgreementClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    showCheckbox: Boolean = false,
    isAgreed: Boolean = false,
    onAgreedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Where the terms must be accepted, the box in front of the text holds the choice.
        if (showCheckbox) {
            // Centering the checkbox vertically overrides the Row's top alignment, so the box
            // lines up with the middle of multi-line text.
            Checkbox(
                checked = isAgreed,
                onCheckedChange = onAgreedChange,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
        // The text takes all width left after the checkbox. Each span pairs a link phrase from
        // resources with its callback and gives that phrase the link style.
        QuavavexClickableText(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = legalDocumentText,
            style = Typography.Size100
                .regular()
                .copy(
                    color = if (whiteText) Colors.white else Colors.black,
                    textAlign = TextAlign.Center
                ),
            spans = persistentListOf(
                ClickableTextSpan(
                    text = stringResource(id = R.string.user_agreement),
                    style = Typography.Size100.link().toSpanStyle(),
                    onClick = onUserAgreementClick,
                ),
                ClickableTextSpan(
                    text = stringResource(id = R.string.privacy_policy),
                    style = Typography.Size100.link().toSpanStyle(),
                    onClick = onPrivacyPolicyClick,
                )
            )
        )
    }
}

@DefaultPreviews
@Composable
fun LegalDocumentPreview() {
    // This preview shows white text and no checkbox, using the default legal message.
    LegalDocument(
        whiteText = true,
        legalDocumentText = stringResource(id = R.string.legal_document_message)
    )
}
