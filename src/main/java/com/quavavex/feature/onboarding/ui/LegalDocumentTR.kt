/*
 * Renders the signup consent block: two required checkboxes for the privacy notice and the terms,
 * an optional email opt-in checkbox, and a centered legal text whose user agreement and privacy
 * policy spans reuse the same click callbacks as the checkbox labels. The two required check
 * states live locally in saveable state. An effect folds them into one flag, which hides the alert
 * and is pushed to the caller through isSignupAllowed. The email opt-in state is not held here: it
 * is read from onboardingUiState, and toggles are only forwarded to onEmailOptInChange.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quavavex.common.R
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel.OnboardingUiState
import com.quavavex.syntax.components.Alert
import com.quavavex.syntax.components.Checkbox
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.persistentListOf

/**
 * isSignupAllowed is the only way the caller learns whether both required boxes are ticked, and it
 * may be invoked more than once for the same value.
 */
@Composable
fun LegalDocumentTR(
    modifier: Modifier = Modifier,
    onboardingUiState: OnboardingUiState,
    isWhiteText: Boolean = false,
    legalDocumentText: String,
    onUserAgreementClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    isSignupAllowed: (Boolean) -> Unit = {},
    onEmailOptInChange: (Boolean) -> Unit = {},
) {
    // rememberSaveable keeps the ticks across configuration changes. Both start false, so the
    // first effect run reports false and signup begins disallowed.
    var isPrivacyChecked by rememberSaveable { mutableStateOf(false) }
    var isUserAgreementChecked by rememberSaveable { mutableStateOf(false) }
    // Derived flag, written only by the effect below, never by the checkbox callbacks.
    var allCheckboxesChecked by rememberSaveable { mutableStateOf(false) }

    // Recompute whether both required boxes are checked and report it
    LaunchedEffect(isPrivacyChecked, isUserAgreementChecked, onboardingUiState) {
        // The effect also re-runs when onboardingUiState changes, re-sending the current result
        // even if neither box moved. For example, privacy ticked and agreement unticked gives
        // false.
        allCheckboxesChecked =
            isPrivacyChecked && isUserAgreementChecked
        isSignupAllowed(allCheckboxesChecked)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
    ) {
        // This reads the effect-written flag, so the alert disappears one effect run after the
        // second box is ticked, not in the same composition as the tick.
        if(!allCheckboxesChecked) {
            Alert(stringResource(R.string.check_agree))
            HeightSpacer(height = Spacing.spacing300)
        }
        // Privacy Policy Agreement Checkbox
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Privacy toggles only update local state, and they reach isSignupAllowed solely
            // through the effect.
            Checkbox(
                checked = isPrivacyChecked,
                onCheckedChange = { isPrivacyChecked = it },
            )
            // weight(1f) lets the label take the remaining row width beside the checkbox. The
            // link-styled span is handed onPrivacyPolicyClick as its handler.
            QuavavexClickableText(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.signup_checkbox_privacy),
                style = Typography.Size100.regular().copy(
                    color = if (isWhiteText) Colors.white else Colors.black,
                    textAlign = TextAlign.Start,
                ),
                spans =
                    persistentListOf(
                        ClickableTextSpan(
                            text = stringResource(R.string.signup_checkbox_privacy_notice),
                            style = Typography.Size100.link().toSpanStyle(),
                            onClick = onPrivacyPolicyClick,
                        ),
                    ),
            )
        }

        // User Agreement Checkbox
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Unlike the privacy box, this reports immediately with the new value. The effect then
            // reports the same value again, so isSignupAllowed sees it twice.
            Checkbox(
                checked = isUserAgreementChecked,
                onCheckedChange = {
                    isUserAgreementChecked = it
                    isSignupAllowed(isUserAgreementChecked && isPrivacyChecked)
                },
            )
            // Same layout as the privacy label. Here the span is handed onUserAgreementClick.
            QuavavexClickableText(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.signup_checkbox_terms),
                style = Typography.Size100.regular().copy(
                    color = if (isWhiteText) Colors.white else Colors.black,
                    textAlign = TextAlign.Start,
                ),
                spans =
                    persistentListOf(
                        ClickableTextSpan(
                            text = stringResource(R.string.signup_checkbox_terms_and_conditions),
                            style = Typography.Size100.link().toSpanStyle(),
                            onClick = onUserAgreementClick,
                        ),
                    ),
            )
        }

        // The email row is composed only when the UI state asks for it. When it is hidden, nothing
        // here sends an email choice.
        if (onboardingUiState.showEmailOptOutCheckbox) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Controlled by the caller: the checkbox only changes on screen once
                // onEmailOptInChange leads to a new onboardingUiState with isEmailOptInChecked
                // updated.
                Checkbox(
                    checked = onboardingUiState.isEmailOptInChecked,
                    onCheckedChange = onEmailOptInChange,
                )
                // A plain Text with no link spans, unlike the two required labels. It takes the
                // same colour rule from isWhiteText.
                Text(
                    text = onboardingUiState.emailOptOutText,
                    modifier =
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    style =
                        Typography.Size100.regular().copy(
                            color = if (isWhiteText) Colors.white else Colors.black,
                            textAlign = TextAlign.Start,
                        ),
                )
            }
        }

        // Legal document text with clickable links
        QuavavexClickableText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing400),
            text = legalDocumentText,
            style =
                Typography.Size100.regular().copy(
                    color = if (isWhiteText) Colors.white else Colors.black,
                    textAlign = TextAlign.Center,
                ),
            spans =
                persistentListOf(
                    ClickableTextSpan(
                        text = stringResource(R.string.user_agreement),
                        style = Typography.Size100.link().toSpanStyle(),
                        onClick = onUserAgreementClick,
                    ),
                    ClickableTextSpan(
                        text = stringResource(R.string.privacy_policy),
                        style = Typography.Size100.link().toSpanStyle(),
                        onClick = onPrivacyPolicyClick,
                    ),
                ),
        )
    }
}

/**
 * Preview shows the white-text variant. All callbacks are left as default no-ops, so ticking boxes
 * only changes the preview's local state.
 */
@Composable
@PreviewLightDark
fun LegalDocumentTRWithCheckboxPreview() {
    val text = stringResource(R.string.legal_document_message)
    val emailOpt = stringResource(R.string.signup_checkbox_optional_email)

    // The email row appears here only if the positional true argument maps to
    // showEmailOptOutCheckbox. The emailOptOutText supplies the row's label.
    LegalDocumentTR(
        onboardingUiState =
            OnboardingUiState(
                true,
                emailOptOutText = emailOpt,
            ),
        isWhiteText = true,
        legalDocumentText = text,
    )
}
