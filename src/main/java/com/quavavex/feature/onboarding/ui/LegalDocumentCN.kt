/*
 * Renders the sign-up consent block: a required agreement checkbox beside text with two tappable
 * links, a prompt shown while that box is unticked, and an optional email opt-in row driven by the
 * passed UI state. The agreement tick lives in local saved state, and each value is reported to
 * the caller through isSignupAllowed. The email row holds no state of its own: it shows
 * onboardingUiState's value and forwards toggles to onEmailOptInChange, so the caller must supply
 * a new state for the box to change. A preview renders the block with the email row shown.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel
import com.quavavex.syntax.components.Alert
import com.quavavex.syntax.components.Checkbox
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

@Composable
fun LegalDocumentCN(
    modifier: Modifier = Modifier,
    onboardingUiState: OnboardingViewModel.OnboardingUiState,
    whiteText: Boolean = false,
    legalDocumentText: String,
    onUserAgreementClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    isSignupAllowed: (Boolean) -> Unit = {},
    onEmailOptInChange: (Boolean) -> Unit = {}
) {
    // rememberSaveable keeps the tick across configuration changes and recreation; it starts
    // false, so sign-up begins disallowed.
    var isLegalDocumentChecked by rememberSaveable { mutableStateOf(false) }

    // Re-runs whenever the tick or the UI state object changes and reports the current tick, so
    // the caller's permission is resynced after a restored true or a new state; on first
    // composition it reports false.
    LaunchedEffect(isLegalDocumentChecked, onboardingUiState) {
        isSignupAllowed(isLegalDocumentChecked)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        // add error message prompt
        if (!isLegalDocumentChecked) {
            // The alert and its spacer are composed only while the agreement is unticked and
            // vanish once it is ticked.
            Alert(description = stringResource(id = com.quavavex.common.R.string.check_agree))
            HeightSpacer(Spacing.spacing300)
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A toggle sets local state and calls isSignupAllowed at once; the effect then fires
            // with the same value, so the caller can receive it twice.
            Checkbox(
                checked = isLegalDocumentChecked,
                onCheckedChange = {
                    isLegalDocumentChecked = it
                    isSignupAllowed(it)
                },
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            // weight(1f) gives the text the row width left after the checkbox. The two spans carry
            // the localized user-agreement and privacy-policy phrases with link styling and send
            // taps to their callbacks.
            QuavavexClickableText(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = legalDocumentText,
                style = Typography.Size100.regular().copy(
                    color = if (whiteText) Colors.white else Colors.black,
                    textAlign = TextAlign.Start
                ),
                spans = persistentListOf(
                    ClickableTextSpan(
                        stringResource(id = com.quavavex.common.R.string.user_agreement),
                        style = Typography.Size100.link().toSpanStyle(),
                        onClick = onUserAgreementClick
                    ),
                    ClickableTextSpan(
                        stringResource(id = com.quavavex.common.R.string.privacy_policy),
                        style = Typography.Size100.link().toSpanStyle(),
                        onClick = onPrivacyPolicyClick
                    )
                )
            )
        }
        // The opt-in row appears only when the state asks for it.
        if (onboardingUiState.showEmailOptOutCheckbox) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This checkbox is controlled: it changes only when the caller updates
                // isEmailOptInChecked.
                Checkbox(
                    checked = onboardingUiState.isEmailOptInChecked,
                    onCheckedChange = onEmailOptInChange
                )
                Text(
                    onboardingUiState.emailOptOutText,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = Typography.Size100.regular().copy(
                        color = if (whiteText) Colors.white else Colors.black,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
        }
    }
}


@Preview
@Composable
fun LegalDocumentCNWithCheckboxPreview() {
    // The preview shows the email row with white text and leaves all callbacks as their no-op
    // defaults.
    val legalDocumentText = stringResource(id = com.quavavex.common.R.string.legal_document_message)
val checkBoxMessage = stringResource(id = com.quavavex.common.R.string.signup_checkbox_optional_email)
    LegalDocumentCN(
        onboardingUiState = OnboardingViewModel.OnboardingUiState(showEmailOptOutCheckbox = true, emailOptOutText = checkBoxMessage),
        whiteText = true,
        legalDocumentText = legalDocumentText
    )
}
